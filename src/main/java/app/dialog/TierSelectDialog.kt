package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ixvelio.app.remove.R

/** Lets the user pick the standard or the pro tier; TierSelectClickListener handles the taps. */
class TierSelectDialog : DialogFragment() {

    @JvmField
    var listener: TierSelectListener? = null

    /** Logged with each tap, to tell where the dialog was opened from. */
    var trackingValue: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_tier_select, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnStandard).setOnClickListener(TierSelectClickListener(this, 0))
        view.findViewById<View>(R.id.btnPro).setOnClickListener(TierSelectClickListener(this, 1))
    }

    companion object {
        const val classFlag = 0
    }
}
