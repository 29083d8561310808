/*
 * Serves two watermark callbacks chosen by arity: 0 opens a dialog with DialogTag.INSTANCE, and
 * any other value shows or hides the watermark container.
 */
package app.action

import android.view.View
import app.dialog.AppContext

class WatermarkLambda(
    private val `arity`: Int,
    private val activity: BaseActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        if (arity == 0) {
            AppContext.showDialog(activity.supportFragmentManager, activity, DialogTag.INSTANCE)
        } else {
            // The argument must be a Boolean, or the cast throws.
            val isEnabled = it as Boolean
            val container = activity.findViewById<View>(ixvelio.app.remove.R.id.watermark_container)
            if (container != null) {
                container.visibility = if (isEnabled) View.VISIBLE else View.GONE
            }
        }
    }
}
