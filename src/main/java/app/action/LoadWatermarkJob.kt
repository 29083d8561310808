/*
 * Loads a bitmap from the URI, then centres it with the view in the activity's watermark
 * container; a null bitmap or a missing container leaves the layout untouched.
 */
package app.action

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.typed.centerImageInContainer
import app.image.loadImageSuspend

class LoadWatermarkJob(
    private val activity: BaseActivity,
    private val uri: Uri,
    private val view: View
) {
    suspend fun run() {
        val bitmap = activity.loadImageSuspend(uri)
        if (bitmap != null) {
            val container = activity.findViewById<View>(ixvelio.app.remove.R.id.watermark_container)
            if (container != null) {
                container.centerImageInContainer(view, bitmap)
            }
        }
    }
}
