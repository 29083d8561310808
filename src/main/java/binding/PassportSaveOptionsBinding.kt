/*
 * Builds the passport save options binding from a fresh inflation. The root is inflated against
 * the parent and added to it only on request. Its close button, compose view, continue button and
 * subtitle are then looked up and handed to the constructor.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R

/** View binding of res/layout/passport_save_options.xml. */
class PassportSaveOptionsBinding(
    val root: LinearLayout,
    val close: ImageView,
    val composeView: ComposeView,
    val buttonContinue: LinearLayout,
    val buttonSubtitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PassportSaveOptionsBinding {
            // Inflating against the parent without attaching gives the root the parent's layout
            // params, and leaves the add to the next line.
            val root = inflater.inflate(R.layout.passport_save_options, parent, false) as LinearLayout
            // A null parent leaves the root detached even when attaching is asked for.
            if (attachToParent) parent?.addView(root)
            return PassportSaveOptionsBinding(
                root,
                root.findViewById(R.id.close),
                root.findViewById(R.id.compose_view),
                root.findViewById(R.id.button_continue),
                root.findViewById(R.id.button_subtitle),
            )
        }
    }
}
