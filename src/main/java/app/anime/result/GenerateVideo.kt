/*
 * Requests an anime video for one result item and feeds the outcome back into the view model's
 * state. It reads the current image path and the item's prompt, shows a loading popup, and runs
 * requestAnimeVideo in a scoped call. On success it saves the returned URL on the IO dispatcher
 * before updating the result without adding history. A failed request and a failed save both end
 * in setLoading(false) plus handleError, and an analytics event is logged after either outcome.
 */
package app.anime.result

import android.os.Bundle
import app.util.AppUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

// Generates a video for the given result item and hands the outcome to the view model
class GenerateVideo(
    private val viewModel: AnimeResultViewModel,
    private val state: AnimeResultItem
) {
    suspend operator fun invoke() {
        viewModel.run {
            val style = repository.selection.effect?.styleId.orEmpty()
            // If the image path or the prompt is empty, the method returns before any loading
            // popup or analytics event, so nothing visible happens.
            val uri = uiState.value.imagePath.takeIf { it.isNotEmpty() } ?: return

            val prompt = state.prompt.takeIf { it.isNotEmpty() } ?: return

            showLoading(R.string.popup_loading_generate_video, uiState.value.mediaType)
            val result = AppUtils.runScoped {
                requestAnimeVideo(uri, prompt, style)
            }
            when (result) {
                is CustomResult.Success -> {
                    // runCatching wraps only the video URL read and the save, so an exception
                    // there becomes a fixed error code for GENERATE_VIDEO instead of propagating
                    // out of invoke.
                    runCatching {
                        val videoUrl = result.data.videoUrl.orEmpty()
                        withContext(Dispatchers.IO) {
                            repository.save(
                                url = videoUrl
                            )
                        }
                    }.onSuccess { successMessage ->
                        updateResult(
                            state.copy(
                                data = result.data.videoUrl.orEmpty(),
                                label = successMessage ?: ""
                            ),
                            addToHistory = false
                        )
                    }.onFailure {
                        setLoading(false)
                        handleError(1400, ErrorSource.GENERATE_VIDEO)
                    }
                }

                is CustomResult.Error -> {
                    setLoading(false)
                    handleError(result.errorCode, ErrorSource.GENERATE_VIDEO)
                }
            }
            Firebase.analytics.logEvent("ANIME_EDITOR_GENERATE_VIDEO", Bundle())
        }
    }
}
