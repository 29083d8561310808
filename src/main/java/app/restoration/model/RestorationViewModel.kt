package app.restoration.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anime.result.AnimeRepository
import app.anime.result.MediaType
import app.bitmap.BitmapUtils
import app.bitmap.RemoteConfig
import app.imageutil.AppPrefs
import app.media.MediaFileSaver
import app.util.AppUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import text.TextResource
import java.io.ByteArrayOutputStream
import java.io.File

/** What a failed call was doing, so the error and the retry know which step to repeat. */
enum class RestorationAction { RESTORE, GENERATE_VIDEO }

/**
 * The restoration screen's model, as the registry (app.di.ModuleBlock) builds it: the picked picture
 * is copied (editBitmapFilePath), sent to the backend's restoration call, and the restored picture
 * it answers is kept as a file (outputFilePath) for the before/after slider and saved to the gallery.
 * The video tab makes the restored picture's video (GenerateVideoContinuation) and saves it too.
 */
class RestorationViewModel(val context: Context) : ViewModel() {
    val uiState = MutableStateFlow(
        RestorationUiModel(null, null, null, null, null, false, null, false, false, null, null, null, MediaType.IMAGE, null)
    )

    /** The picture the screen was opened with, kept for a retry. */
    var imageUri: Uri? = null
    var failedAction: RestorationAction? = null

    private val api by lazy { auth.AnalyticsTracker.create(context) }

    fun showLoading(@StringRes resId: Int) = uiState.update { it.copy(progressLoading = TextResource(resId)) }

    fun hideLoading() = uiState.update { it.copy(progressLoading = null) }

    /** A failed call shows the block view and the retry button (UiUpdateReference). */
    fun handleError(code: Int, action: RestorationAction) {
        failedAction = action
        uiState.update { it.copy(hasError = true) }
    }

    /** Repeats the step that failed: the video, or the restore. */
    fun retry() {
        uiState.update { it.copy(hasError = false) }
        if (failedAction == RestorationAction.GENERATE_VIDEO) generateVideo() else imageUri?.let { restore(it) }
    }

    /** btnImage / btnVideo: the tab shown; the video tab makes the restored picture's video once. */
    fun selectTab(tab: MediaType) {
        uiState.update { it.copy(tab = tab, imageUrl = it.outputFilePath, effect = VIDEO_EFFECT) }
        if (tab == MediaType.VIDEO && uiState.value.videoInternalStoragePath == null) generateVideo()
    }

    /** Makes the video, then moves a copy of it into the gallery (the kept one stays playable). */
    fun generateVideo() {
        viewModelScope.launch {
            GenerateVideoContinuation(this@RestorationViewModel).invoke(this)
            val video = uiState.value.videoInternalStoragePath?.let(::File) ?: return@launch
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    val copy = video.copyTo(File(context.cacheDir, video.name), overwrite = true)
                    MediaFileSaver(context).saveVideo(copy.path, copy.name)
                }.getOrNull()
            }
            if (saved == null) handleError(1400, RestorationAction.GENERATE_VIDEO)
            else uiState.update { it.copy(videoGalleryPath = saved, showVideoSavedMessage = true) }
        }
    }

    /** Copies [uri] (at most the config's dimension a side) and restores it. */
    fun restore(uri: Uri) {
        imageUri = uri
        viewModelScope.launch {
            showLoading(R.string.popup_loading_restoration)
            val input = withContext(Dispatchers.IO) { runCatching { copyInput(uri) }.getOrNull() }
            if (input == null) {
                hideLoading()
                handleError(1400, RestorationAction.RESTORE)
                return@launch
            }
            uiState.update { it.copy(editBitmapFilePath = input.path) }
            val bytes = input.readBytes()
            val result = AppUtils.runScoped {
                api.restoreImage(MultipartBody.Part.createFormData("image", "image.jpg", bytes.toRequestBody("image/jpeg".toMediaType())))
            }
            when (result) {
                is CustomResult.Success -> {
                    // The restored picture is kept as a file and saved to the gallery before the screen says so.
                    val output = withContext(Dispatchers.IO) {
                        runCatching {
                            val bitmap = AppUtils.decodeBitmap(result.data.outputImage)
                            val file = File(context.cacheDir, "restoration_${result.data.imageId}.png")
                            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                            val saved = BitmapUtils.saveBitmapToGallery(bitmap, compressFormat = Bitmap.CompressFormat.PNG)!!
                            bitmap.recycle()
                            file to saved
                        }.getOrNull()
                    }
                    if (output == null) {
                        hideLoading()
                        handleError(1400, RestorationAction.RESTORE)
                    } else {
                        uiState.update {
                            it.copy(
                                imageId = result.data.imageId, outputImageId = result.data.imageId,
                                outputFilePath = output.first.path, progressLoading = null, hasError = false,
                                saveImageResult = output.second, showImageSavedMessage = true
                            )
                        }
                    }
                }
                is CustomResult.Error -> {
                    hideLoading()
                    handleError(result.errorCode, RestorationAction.RESTORE)
                }
            }
        }
    }

    /** The backend's video of the picture at [imageUrl] in the anime style [effect], which is also its prompt. */
    suspend fun generateAnimeVideo(imageUrl: String, effect: String) =
        api.animeVideo(AnimeRepository.imageParts(imageUrl, "prompt" to effect, "style_id" to effect))

    /** Keeps a generated video: downloads it into the app's files and answers its path. */
    object VideoSaver {
        fun saveVideo(url: String): String = AnimeRepository.save(url)
    }

    val videoSaver = VideoSaver

    companion object {
        /** The effect of the restored picture's video: the first the backend's anime video call lists (stubs/backend/AnimeRoutes). */
        const val VIDEO_EFFECT = "toon"
    }

    private fun copyInput(uri: Uri): File {
        val config = RemoteConfig.getRestorationConfig()
        val limit = (if (AppPrefs.isPremium()) config.proDimension else config.freeDimension) ?: 1200
        val bitmap = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }!!
        val scale = minOf(1f, limit.toFloat() / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true) else bitmap
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 95, out)
        return File(context.cacheDir, "restoration_input.jpg").also { it.writeBytes(out.toByteArray()) }
    }
}
