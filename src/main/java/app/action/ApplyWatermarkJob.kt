package app.action

import android.graphics.Bitmap
import android.view.View
import app.typed.centerImageInContainer
import kotlinx.coroutines.delay

/**
 * Runs only after delay(100) returns.
 */
class ApplyWatermarkJob(
    private val activity: BaseActivity,
    private val view: View,
    private val bitmap: Bitmap?
) {
    suspend fun run() {
        delay(100)
        val container = activity.findViewById<View>(ixvelio.app.remove.R.id.watermark_container)
        // Layouts without the watermark container, and a missing bitmap, are skipped.
        if (container != null && bitmap != null) {
            container.centerImageInContainer(view, bitmap)
        }
    }
}
