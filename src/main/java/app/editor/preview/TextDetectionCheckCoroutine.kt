/*
 * Decides whether a bitmap passes text detection, and returns true whenever detection cannot run:
 * no bitmap, missing or disabled config, no detector, or a thrown exception.
 */
package app.editor.preview

import android.graphics.Bitmap
import app.bitmap.RemoteConfig
import app.log.AppLogs
import app.util.AppUtils

suspend fun EditorViewModel.textDetectionCheckCoroutine(
    bitmap: Bitmap?,
): Boolean {
    val imageBitmap = bitmap ?: return true
    val textDetection = RemoteConfig.getOneDeviceConfig().textDetection ?: return true
    if (AppUtils.booleanOrFalse(textDetection.enable).not()) return true

    // Accuracy defaults to 0.5 when unset.
    val confidence = RemoteConfig.getOneDeviceConfig().textDetection?.accuracy ?: 0.5f
    initJob?.join()
    return try {
        resultHolder?.detect(imageBitmap, confidence) ?: true
    } catch (e: Exception) {
        AppLogs.logger.logException(e)
        true
    }
}
