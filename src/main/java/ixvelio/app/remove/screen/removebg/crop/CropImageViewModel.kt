package ixvelio.app.remove.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.bitmap.BitmapUtils
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.File

/** The crop step's state: the cut-out's file and, once cropped, the cropped file (a PNG, so the transparency stays). */
class CropImageViewModel : ViewModel() {
    var sourceUri: Uri? = null
    val croppedUri = MutableStateFlow<Uri?>(null)

    /** Cuts [rect] (in the picture's pixels, kept within it) out of the cut-out and saves it. */
    suspend fun applyCrop(rect: Rect) {
        val path = sourceUri?.path ?: return
        val saved = withContext(AppDispatchers.background) {
            val source = BitmapUtils.decodeBitmapFile(path)
            val bounds = Rect(rect)
            if (!bounds.intersect(0, 0, source.width, source.height)) return@withContext null
            val cropped = Bitmap.createBitmap(source, bounds.left, bounds.top, bounds.width(), bounds.height())
            BitmapUtils.saveTempBitmap(cropped, "crop", Bitmap.CompressFormat.PNG)
        }
        croppedUri.value = saved?.let { Uri.fromFile(File(it)) }
    }
}
