package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ads.AdsManager
import ixvelio.app.remove.R
import org.koin.android.ext.android.inject

/**
 * Offers to remove the logo from saved images: by going premium or by watching an ad. Its buttons
 * are handled by LogoRemoveDialogClickListener (0 close, 1 premium screen, 2 ad).
 */
class LogoRemoveDialog : DialogFragment() {

    @JvmField
    val adsManager: Lazy<AdsManager> = inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_logo_remove, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btnRemoveLogoClose).setOnClickListener(LogoRemoveDialogClickListener(this, 0))
        view.findViewById<View>(R.id.btnRemoveLogoPremium).setOnClickListener(LogoRemoveDialogClickListener(this, 1))
        view.findViewById<View>(R.id.btnRemoveLogoAds).setOnClickListener(LogoRemoveDialogClickListener(this, 2))
    }

    companion object {
        const val classFlag = 0
    }
}
