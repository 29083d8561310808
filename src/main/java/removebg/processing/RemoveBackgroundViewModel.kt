package removebg.processing

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.RemoveBackgroundResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.log.AppLogs
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.util.concurrent.TimeUnit

/** The backend found no object to cut out. */
object NoObjectFound

/** The app backend's remove-background call (R.string.base_endpoint). */
interface RemoveBackgroundApi {
    @Multipart
    @POST("api/remove-background/v1/image")
    suspend fun removeBackground(@Part image: MultipartBody.Part): Response<RemoveBackgroundResponse>
}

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

    private val api: RemoveBackgroundApi by lazy {
        val context = IxveLioApplication.appContext
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_endpoint))
            .client(OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RemoveBackgroundApi::class.java)
    }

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
