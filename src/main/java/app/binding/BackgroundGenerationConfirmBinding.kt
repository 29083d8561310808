/*
 * Holds views the caller has already found and passed in, and does no lookup of its own.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/** View binding of res/layout/dialog_fragment_background_generation_confirm.xml. */
class BackgroundGenerationConfirmBinding(
    val root: ConstraintLayout,
    val btnTryNow: TextView,
    val imBg: ShapeableImageView,
    val indicator: View,
    val ivClose: TextView,
) : ViewBinding {
    /**
     * The root is returned as View, its supertype.
     */
    override fun getRoot(): View = root
}
