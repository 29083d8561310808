package app.anime.result

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.bitmap.ImageSaver
import app.bitmap.RemoteConfig
import app.bitmap.SaveContext
import app.imageutil.AppPrefs
import app.media.MediaFileSaver
import app.util.getFileUri
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.File

/**
 * The anime result screen's state: the pictures generated from the picked effect (the first by
 * the effect selection screen), the video made of one, saving and sharing them.
 */
class AnimeResultViewModel(application: Application) : AndroidViewModel(application) {
    val repository = AnimeRepository

    val uiState = MutableStateFlow(AnimeResultUiModel())

    init {
        val input = repository.selection.imagePath
        val item = repository.result
        uiState.value = AnimeResultUiModel(
            imagePath = item?.path.orEmpty(),
            fallbackPath = input,
            editor = item,
            items = listOfNotNull(item),
            refreshTooltip = !AppPrefs.getBoolean(application, "IS_ANIME_REFRESH_TOOLTIP_SHOWED", false),
            saveCount = savesLeft(),
        )
    }

    /** Today's saves left for a free user; null for premium users and tools without a limit. */
    private fun savesLeft(): Int? {
        if (AppPrefs.isPremium()) return null
        val limit = RemoteConfig.getDailyLimitUsageConfig().getCounter("anime") ?: return null
        return (limit - AppPrefs.getSaveCounter().getCounter("anime")).coerceAtLeast(0)
    }

    fun setLoading(loading: Boolean) = uiState.update { if (loading) it else it.copy(loading = null) }

    fun showLoading(message: Int, mediaType: MediaType) =
        uiState.update { it.copy(loading = message, mediaType = mediaType, error = null, retryVisible = false) }

    /** A failed call: its message over the content, and retry when the picture itself failed. */
    fun handleError(code: Int, source: ErrorSource) {
        val message = if (code == 1600) R.string.popup_error_no_connection_title else R.string.popup_error_unknown_title
        uiState.update { it.copy(loading = null, error = AnimeResultError(message), retryVisible = source == ErrorSource.GENERATE_IMAGE) }
    }

    suspend fun requestAnimeVideo(imagePath: String, prompt: String, style: String): Response<AnimeVideoResponse> =
        repository.api.animeVideo(repository.imageParts(imagePath, "prompt" to prompt, "style_id" to style))

    /** Shows item; a new picture joins the history, a video replaces the picture's entry. */
    fun updateResult(item: AnimeResultItem, addToHistory: Boolean) {
        if (addToHistory) repository.result = item
        uiState.update { state ->
            state.copy(
                loading = null,
                editor = item,
                imagePath = item.path.orEmpty(),
                items = if (addToHistory) state.items + item else state.items.map { if (it.path == item.path) item else it },
            )
        }
    }

    /** Shows the picture delta steps back (-1) or on (1) in the pictures generated. */
    fun stepHistory(delta: Int) = uiState.update { state ->
        state.items.getOrNull(state.items.indexOf(state.editor) + delta)
            ?.let { state.copy(editor = it, imagePath = it.path.orEmpty()) } ?: state
    }

    /** Generates the picture again from the same input and effect. */
    fun retry() {
        val effect = repository.selection.effect ?: return
        viewModelScope.launch {
            showLoading(R.string.popup_loading_generate_anime, MediaType.IMAGE)
            when (val result = repository.generateImage(repository.selection.imagePath, effect)) {
                is CustomResult.Success -> updateResult(result.data, addToHistory = true)
                is CustomResult.Error -> handleError(result.errorCode, ErrorSource.GENERATE_IMAGE)
            }
        }
    }

    fun selectTab(mediaType: MediaType) {
        uiState.update { it.copy(mediaType = mediaType) }
    }

    /**
     * Writes the picture (or the video, on the video tab) into the shared collection and counts
     * the save against a free user's daily limit.
     */
    fun saveResult() {
        val state = uiState.value
        val item = state.editor ?: return
        val source = if (state.mediaType == MediaType.IMAGE) item.path else item.label
        if (source.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The savers move their file, so they get a copy and the result stays shown.
                    val original = File(source)
                    val copy = File(getApplication<Application>().cacheDir, original.name)
                    original.copyTo(copy, overwrite = true)
                    if (state.mediaType == MediaType.IMAGE) {
                        ImageSaver(SaveContext(MediaFileSaver(getApplication())), copy.path, null).invoke(this, null)
                    } else {
                        MediaFileSaver(getApplication()).saveVideo(copy.path, copy.name)
                    }
                    if (!AppPrefs.isPremium()) {
                        val counter = AppPrefs.getSaveCounter()
                        AppPrefs.saveCounter(counter.copy(anime = counter.anime + 1))
                    }
                }
                uiState.update {
                    if (state.mediaType == MediaType.IMAGE) it.copy(showPopup = true, saveCount = savesLeft())
                    else it.copy(saved = true, saveCount = savesLeft())
                }
            } catch (e: Exception) {
                handleError(1400, ErrorSource.SAVE)
            }
        }
    }

    /** A watched rewarded ad buys one save past the daily limit. */
    fun onRewardEarned() = saveResult()

    /** Hands the picture or video shown to the target app (or the chooser). */
    fun share(target: ShareTarget) {
        val state = uiState.value
        val path = (if (state.mediaType == MediaType.IMAGE) state.editor?.path else state.editor?.label)?.takeIf { it.isNotEmpty() } ?: return
        val context = getApplication<Application>()
        val send = Intent(Intent.ACTION_SEND)
            .setType(if (state.mediaType == MediaType.IMAGE) "image/*" else "video/*")
            .putExtra(Intent.EXTRA_STREAM, getFileUri(context, File(path)))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        target.packageName?.let { send.setPackage(it) }
        val intent = if (target == ShareTarget.ALL) Intent.createChooser(send, null) else send
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: android.content.ActivityNotFoundException) {
            handleError(1400, ErrorSource.SAVE)
        }
    }
}
