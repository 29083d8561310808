package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R

/** View binding of res/layout/fragment_edit_background.xml (the views the edit-background screen binds). */
class AdMessage private constructor(private val rootView: View) : ViewBinding {
    @JvmField
    val blockView: View = rootView.findViewById(R.id.blockView)

    @JvmField
    val magicCutBanner: ConstraintLayout = rootView.findViewById(R.id.magicCutBanner)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdMessage =
            AdMessage(inflater.inflate(R.layout.fragment_edit_background, parent, attachToParent))
    }
}
