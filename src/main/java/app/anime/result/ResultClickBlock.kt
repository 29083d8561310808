package app.anime.result

import ixvelio.app.remove.screen.anime.result.AnimeResultActivity
import kotlinx.coroutines.CoroutineScope

/** The result screen's generate-video button: the video of the picture shown (GenerateVideo). */
class ResultClickBlock(private val activity: AnimeResultActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val item = activity.viewModel.uiState.value.editor ?: return
        GenerateVideo(activity.viewModel, item)()
    }
}
