/*
 * Holds the root and ten child views of a render-type bottom sheet, all supplied by the caller.
 * Each of the two options has an icon, a title and a label (bestLookAd, fastRenderAd); there is
 * also a preview image, a close button and the two panels createAnime and unlockPro.
 */
package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/** View binding of res/layout/bottom_sheet_render_type_selection.xml (the anime render-type sheet). */
class RenderTypeSelectionBinding(
    private val rootView: ConstraintLayout,
    @JvmField val bestLookAd: TextView,
    @JvmField val close: ImageView,
    @JvmField val createAnime: ConstraintLayout,
    @JvmField val fastRenderAd: TextView,
    @JvmField val iconBestLook: ImageView,
    @JvmField val iconFastRender: ImageView,
    @JvmField val image: ShapeableImageView,
    @JvmField val titleBestLook: TextView,
    @JvmField val titleFastRender: TextView,
    @JvmField val unlockPro: ConstraintLayout,
) : ViewBinding {
    /**
     * Returns the constructor's root typed as ConstraintLayout.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
