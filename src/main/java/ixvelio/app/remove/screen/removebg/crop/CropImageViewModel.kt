package ixvelio.app.remove.screen.removebg.crop

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.bitmap.BitmapUtils
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import outcome.ErrorKind
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import uistate.ErrorEvent
import uistate.SaveEvent
import kotlinx.coroutines.withContext
import java.io.File

/** The crop step's state: the cut-out's file and, once cropped, the cropped file (a PNG, so the transparency stays). */
class CropImageViewModel : ViewModel() {
    var sourceUri: Uri? = null
    val croppedUri = MutableStateFlow<Uri?>(null)

    /** What the crop step shows (CropImageStateHandler): a failed crop's error, with the crop to retry. */
    val events = MutableSharedFlow<SaveEvent>(extraBufferCapacity = 4)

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
        // The message is given, so the error dialog needs no default text for the kind.
        if (saved == null) {
            val message = IxveLioApplication.getContext().getString(R.string.popup_error_unknown_body)
            events.emit(ErrorEvent(ErrorKind.API, message, CropDialogAction(rect)))
        }
    }
}
