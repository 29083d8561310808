/*
 * After a 200 ms delay, wires the activity's watermark container so that a throttled click opens a
 * dialog and the view model's watermarkEnabled flow toggles its visibility.
 */
package app.action

import android.view.View
import app.typed.setThrottledClickListener
import com.bumptech.glide.c_2
import kotlinx.coroutines.delay

class WatermarkSetupJob(
    private val activity: BaseActivity
) {
    suspend fun run() {
        delay(200)
        // Nothing to set up when the layout has no watermark container
        val container = activity.findViewById<View>(ixvelio.app.remove.R.id.watermark_container) ?: return
        val wmContainer = activity.findViewById<View>(ixvelio.app.remove.R.id.watermark_container)
        if (wmContainer != null) {
            wmContainer.setThrottledClickListener(WatermarkLambda(0, activity))
        }
        // WatermarkLambda with arity 1 gets each watermarkEnabled value and sets the container
        // VISIBLE or GONE.
        c_2.collectWithLifecycle(activity.getActivityViewModel().watermarkEnabled, activity, WatermarkLambda(1, activity))
    }
}
