/*
 * Reads the image URL and effect from the view model's state, shows a loading popup, and asks the
 * view model to generate a video. On success it saves the returned video URL through videoSaver
 * and writes both the URL and the saved path into uiState. If saving throws, or the call returns
 * an Error, it hides the loading popup and reports an error code.
 */
package app.restoration.model

import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

class GenerateVideoContinuation(
    private val viewModel: RestorationViewModel,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(p1: CoroutineScope) {
        // Both values must be non-null and non-empty, or it returns before the loading popup is
        // shown.
        val imageUrl = viewModel.uiState.value.imageUrl ?: return
        if (imageUrl.isEmpty()) return
        val effect = viewModel.uiState.value.effect ?: return
        if (effect.isEmpty()) return

        viewModel.showLoading(R.string.popup_loading_generate_video)


        when (val result = AppUtils.runScoped { viewModel.generateAnimeVideo(imageUrl, effect) }) {
            is CustomResult.Success -> {
                // If saving fails, the fixed code 1400 is reported and uiState keeps its previous
                // video fields.
                val outputPath = try {
                    val url = result.data.videoUrl.orEmpty()
                    viewModel.videoSaver.saveVideo(url)
                } catch (t: Throwable) {
                    viewModel.hideLoading()
                    viewModel.handleError(1400, RestorationAction.GENERATE_VIDEO)
                    return
                }
                // The loader is cleared here by setting progressLoading to null in state, not by
                // calling hideLoading.
                viewModel.uiState.update {
                    it.copy(progressLoading = null, videoUrl = result.data.videoUrl, videoInternalStoragePath = outputPath)
                }
            }
            is CustomResult.Error -> {
                viewModel.hideLoading()
                viewModel.handleError(result.errorCode, RestorationAction.GENERATE_VIDEO)
            }
            else -> Unit
        }
    }
}
