package app.bitmap

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What the preview editor view model observes its events with. */
class EventObserver {
    /** Writes [bitmap] as a PNG among the app's temporary images; its path, or null when it cannot be written. */
    suspend fun saveBitmap(bitmap: Bitmap): String? = withContext(Dispatchers.IO) {
        BitmapUtils.saveTempBitmap(bitmap, "remove_bg", Bitmap.CompressFormat.PNG)
    }
}
