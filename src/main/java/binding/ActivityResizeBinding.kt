/*
 * Wraps an inflated resize layout. The constructor takes the root ConstraintLayout and looks up
 * each child by id once, so every property is resolved when the binding is built. inflate passes
 * no parent, so the root's layout params are not applied against a parent, and the caller has to
 * attach the root itself.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizePreviewView

/** View binding of res/layout/activity_resize.xml (the views the resize screen binds). */
class ActivityResizeBinding private constructor(private val rootView: ConstraintLayout) : ViewBinding {
    /**
     * findViewById returns null for a missing id, and storing that in these non-null Kotlin
     * properties throws while the binding is being constructed.
     */
    val tvCancel: TextView = rootView.findViewById(R.id.tv_cancel)
    val tvDone: TextView = rootView.findViewById(R.id.tv_done)
    val tvFill: TextView = rootView.findViewById(R.id.tv_fill)
    val tvFit: TextView = rootView.findViewById(R.id.tv_fit)
    val tvCustomSize: TextView = rootView.findViewById(R.id.tv_custom_size)
    val sizeTitle: TextView = rootView.findViewById(R.id.size_title)
    val layerContainer: View = rootView.findViewById(R.id.layer_container)
    val layerPreview: ResizePreviewView = rootView.findViewById(R.id.layer_preview)
    val templateList: EpoxyRecyclerView = rootView.findViewById(R.id.template_list)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityResizeBinding =
            ActivityResizeBinding(inflater.inflate(R.layout.activity_resize, null, false) as ConstraintLayout)
    }
}
