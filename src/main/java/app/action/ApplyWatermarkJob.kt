package app.action

import android.graphics.Bitmap
import android.view.View
import app.typed.FragmentScope
import com.android.billingclient.api.b_2

/**
 * Runs only after b_2.z(100) returns; passes the bitmap through even when it is null.
 */
class ApplyWatermarkJob(
    private val activity: BaseActivity,
    private val view: View,
    private val bitmap: Bitmap?
) {
    suspend fun run() {
        b_2.z(100)
        val container = activity.findViewById<View>(ixvelio.app.remove.R.id.watermark_container)
        // Layouts without the watermark container are skipped, so nothing is attached.
        if (container != null) {
            FragmentScope.attachWatermark(container, view, bitmap)
        }
    }
}
