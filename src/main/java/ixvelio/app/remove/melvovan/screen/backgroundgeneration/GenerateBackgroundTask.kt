package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import app.state.NetworkError
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationApi
import ixvelio.app.remove.melvovan.data.template.Image
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The confirmed template's background, launched as a coroutine block (MultiDispatchListener kind
 * 20): the backend makes the template's style at the template's full size for the cut-out, and the
 * layer editor opens with that background. While it runs the loading dialog shows; a failed call
 * is shown as a network error.
 */
class GenerateBackgroundTask(
    private val activity: BackgroundGenerationActivity,
    private val template: Template,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { generate() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun generate() {
        val viewModel = activity.viewModel
        val size = template.aspectRatio
        activity.showUploadDialog("", false)
        val style = try {
            BackgroundGenerationApi.generate(
                viewModel.context, viewModel.removeImageData.objecturi, size, template.background?.generationStyleId
            ).firstOrNull()
        } catch (e: Exception) {
            null
        }
        activity.dismissBottomSheet()
        val background = template.background
        if (style == null || background == null) {
            viewModel.postError(NetworkError())
            return
        }
        val image = Image(path = style.thumbnailUrl, width = size.width.toFloat(), height = size.height.toFloat())
        val generated = template.copy(background = background.copy(image = image))
        activity.startActivity(ScreenIntentFactory.buildLayerEditorIntent(activity, generated, false, false))
    }
}
