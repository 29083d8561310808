/*
 * Binds the enhance screen. inflate builds the screen's view with no parent, and the constructor
 * looks up the bottom bar, list, face selector, before-after slider, buttons and three result
 * labels in it once.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import ixvelio.app.remove.customview.EditorBottomBar
import ixvelio.app.remove.screen.enhance.FaceSelectorView

/** View binding of res/layout/activity_enhance_image.xml. */
class EnhanceBinding(private val rootView: View) : ViewBinding {
    /**
     * Each lookup runs only at construction, so a view added or replaced later is not seen by
     * these properties.
     */
    val bottomBar: EditorBottomBar = rootView.findViewById(R.id.bottomBar)
    val recycler: EpoxyRecyclerView = rootView.findViewById(R.id.recycler)
    val selector: FaceSelectorView = rootView.findViewById(R.id.selector)
    val beforeAfterSlider: BeforeAfterImageSlider = rootView.findViewById(R.id.beforeAfterSlider)
    val overlayView: View = rootView.findViewById(R.id.overlayView)
    val btnClose: View = rootView.findViewById(R.id.btnClose)
    val btnEnhance: View = rootView.findViewById(R.id.btnEnhance)
    val btnGallery: View = rootView.findViewById(R.id.btnGallery)
    val btnCompare: View = rootView.findViewById(R.id.btnCompare)
    val btnRetry: View = rootView.findViewById(R.id.btnRetry)
    val tvResult1: TextView = rootView.findViewById(R.id.tvResult1)
    val tvResult2: TextView = rootView.findViewById(R.id.tvResult2)
    val tvResult3: TextView = rootView.findViewById(R.id.tvResult3)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = EnhanceBinding(inflater.inflate(R.layout.activity_enhance_image, null, false))
    }
}
