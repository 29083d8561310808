/*
 * Holds a home screen's ConstraintLayout root and eight child views that the caller has already
 * found. @JvmField exposes each view to Java as a plain field. Nothing is inflated or looked up
 * here.
 */
package app.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.imageview.ShapeableImageView

/** View binding of res/layout/melvovan_fragment_home_template.xml (the cutout home), filled by HomeCutoutFragment. */
class FetchCampaignsTask(
    private val rootView: ConstraintLayout,
    @JvmField val cutoutImage: ShapeableImageView,
    @JvmField val icColor: CardView,
    @JvmField val icCutout: CardView,
    @JvmField val ivClose: ImageView,
    @JvmField val layoutClose: ConstraintLayout,
    @JvmField val layoutTop: ConstraintLayout,
    @JvmField val rcvHomeService: EpoxyRecyclerView,
    @JvmField val title: TextView,
) : ViewBinding {
    /**
     * Returning ConstraintLayout narrows ViewBinding's View return type, which Kotlin allows as a
     * covariant override, so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
