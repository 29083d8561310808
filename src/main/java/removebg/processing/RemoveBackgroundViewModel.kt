package removebg.processing

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import auth.AnalyticsTracker
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.RemoveBackgroundResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.log.AppLogs
import okhttp3.MultipartBody
import retrofit2.Response

/** The backend found no object to cut out. */
object NoObjectFound

/**
 * Background removal of one picture (RemoveBackgroundAction): the picture while it is sent
 * (previewState, with whether it is done), the removal's files once they are in
 * (removedImageState), and the events the screen shows (events).
 */
class RemoveBackgroundViewModel : ViewModel() {
    val bitmapUtils = BitmapUtils
    val repository = RemoveBackgroundRepository(bitmapUtils)
    val previewState = MutableStateFlow<Pair<Bitmap, Boolean>?>(null)
    val removedImageState = MutableStateFlow<RemovedImageData?>(null)
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    private val api: AnalyticsTracker by lazy { AnalyticsTracker.create(IxveLioApplication.appContext) }

    /** Removes the background of [uri]. */
    fun execute(uri: Uri) {
        viewModelScope.launch { RemoveBackgroundAction(uri, this@RemoveBackgroundViewModel).process() }
    }

    suspend fun requestRemoveBackground(inputPart: MultipartBody.Part): Response<RemoveBackgroundResponse> =
        api.removeBackground(inputPart)

    suspend fun emit(event: Any) {
        events.emit(event)
    }

    /** A failed call is recorded, not shown. */
    fun addCrash(error: CustomResult.Error) {
        AppLogs.logException(error.exception)
    }
}
