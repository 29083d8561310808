package removebg.processing

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import auth.AnalyticsTracker
import app.network.ApiCall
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
 * (removedImageState), and the events the screen shows (messages). As a screen's view model
 * (DetectAndRemoveBackgroundActivity) its uiState is the removal's progress: Loading while it runs,
 * then ErrorProcessing when no cut-out came back.
 */
class RemoveBackgroundViewModel : PremiumViewModel(BitmapUtils, PremiumViewModelFactory.repository, IxveLioApplication.getContext(), ApiCall()) {
    val bitmapUtils = BitmapUtils
    val repository = RemoveBackgroundRepository(bitmapUtils)
    val previewState = MutableStateFlow<Pair<Bitmap, Boolean>?>(null)
    val removedImageState = MutableStateFlow<RemovedImageData?>(null)
    val messages = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    /** Asks the screen to close (a deep link took the user back); nothing in the app asks it yet. */
    val deeplinkBackFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val api: AnalyticsTracker by lazy { AnalyticsTracker.create(IxveLioApplication.appContext) }

    /** Removes the background of [uri]. */
    fun execute(uri: Uri) {
        viewModelScope.launch {
            eventFlow.value = Loading(0)
            RemoveBackgroundAction(uri, this@RemoveBackgroundViewModel).process()
            eventFlow.value = if (removedImageState.value != null) Loading(100) else ErrorProcessing
        }
    }

    suspend fun requestRemoveBackground(inputPart: MultipartBody.Part): Response<RemoveBackgroundResponse> =
        api.removeBackground(inputPart)

    suspend fun emit(event: Any) {
        messages.emit(event)
    }

    /** A failed call is recorded, not shown. */
    fun addCrash(error: CustomResult.Error) {
        AppLogs.logException(error.exception)
    }
}
