/*
 * Holds the unlock-pro banner's views, which are passed in already looked up. getRoot returns the
 * first argument, and the icon, images, texts and bottom frame are exposed as given.
 */
package binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/** The views of res/layout/view_unlock_pro_banner.xml, which UnlockProBannerView looks up itself. */
class ViewUnlockProBannerBinding(
    private val rootView: View,
    val bottomView: FrameLayout,
    val ivIcon: ImageView,
    val ivUnlockProBanner: AppCompatImageView,
    val tvBody: TextView,
    val tvSale: TextView,
    val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
