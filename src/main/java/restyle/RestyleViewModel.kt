package restyle

import auth.AnalyticsTracker
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import app.bitmap.UploadService
import app.network.ApiCall
import app.util.AppUtils
import ixvelio.app.remove.network.model.CustomResult
import app.state.ErrorContext
import app.state.UiError
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.network.model.RestyleImageResponse
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/** What the restyle screen shows: the chosen style, its rendered picture (a file path) and the loading overlay. */
data class RestyleUiState(
    val styleId: String? = null,
    val url: String? = null,
    val isComparing: Boolean = false,
    val background: Boolean = false,
    val bgText: Int? = null,
    val error: UiError? = null,
    val saveResult: SaveImageResult? = null,
    val styles: List<ixvelio.app.remove.data.Effect> = emptyList(),
)

/** A failed restyle request, reported with the style it was for. */
data class RetryRestyle(val styleId: String) : ErrorContext

/** The restyle screen's model: the picture it was opened with, restyled by the backend one style at a time. */
class RestyleViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    val context: Context,
    call: AnalyticsTracker,
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {
    val state = MutableStateFlow(RestyleUiState())

    /** Each style's rendered picture (its saved path), so a style tapped again is not fetched again. */
    val styleCache = mutableMapOf<String, String>()
    var imageId: String? = null
    var imageUri: Uri? = null

    /** Whether a free user has unlocked this save (a rewarded ad watched to its end). */
    var isSaveUnlocked = false

    private val service by lazy { UploadService(context) }

    /** Sends the screen's picture with [styleId] to the backend's restyle call. */
    suspend fun fetchRestyle(styleId: String): Response<RestyleImageResponse> {
        val bytes = withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(imageUri!!)!!.use { it.readBytes() }
        }
        return service.api.restyleImage(listOf(
            MultipartBody.Part.createFormData("image", "image", bytes.toRequestBody("image/*".toMediaType())),
            MultipartBody.Part.createFormData("style_id", styleId),
        ))
    }

    suspend fun handleError(code: Int, retry: RetryRestyle) = emitError(code, retry)

    /** Saves the rendered picture to the gallery. */
    fun saveImage() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                state.value.url?.let { BitmapFactory.decodeFile(it) }
                    ?.let { bitmapHandler.saveBitmapToGallery(it, addWatermark = watermarkEnabled.value) }
            }
            state.update { it.copy(saveResult = result) }
        }
    }

    /** The styles the backend offers, for the screen's style list. */
    fun loadStyles() {
        viewModelScope.launch {
            val result = AppUtils.runScoped { auth.AnalyticsTracker.create(context).styles() }
            if (result is CustomResult.Success) state.update { it.copy(styles = result.data) }
        }
    }
}
