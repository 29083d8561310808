/*
 * Binds the cut-out progress screen: a LinearLayout root holding an animated progress bar and a
 * cancel label. The constructor is private, so every instance comes from bind, and inflate also
 * goes through bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.AnimatedProgressBar

/** View binding of res/layout/activity_detect_and_remove_background.xml. */
class ActivityDetectAndRemoveBackgroundBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val progress: AnimatedProgressBar,
    @JvmField val tvCancel: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflated without a parent and not attached, so the root's layout params from the XML are
         * dropped.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityDetectAndRemoveBackgroundBinding =
            bind(inflater.inflate(R.layout.activity_detect_and_remove_background, null, false))

        /**
         * The root must be a LinearLayout or the cast throws ClassCastException; both children are
         * found by id.
         */
        @JvmStatic
        fun bind(rootView: View): ActivityDetectAndRemoveBackgroundBinding =
            ActivityDetectAndRemoveBackgroundBinding(
                rootView as LinearLayout,
                rootView.findViewById(R.id.progress),
                rootView.findViewById(R.id.tvCancel),
            )
    }
}
