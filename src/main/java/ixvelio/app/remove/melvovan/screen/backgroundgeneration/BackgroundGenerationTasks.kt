package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import app.state.NetworkError
import com.google.gson.Gson
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationApi
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationStyle
import ixvelio.app.remove.melvovan.data.template.Template
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Builds the Gson that reads and writes templates (the view model's templateBuilderLazy). */
object TemplateBuilderInitializer : () -> Gson {
    override fun invoke() = Gson()
}

/**
 * The screen's first load: the backend generates a background of every style for the cut-out at
 * the view model's ratio, and those become the list's templates. A failed call is shown as a
 * network error.
 */
class InitialLoadTask(
    private val viewModel: BackgroundGenerationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val styles = try {
            BackgroundGenerationApi.generate(viewModel.context, viewModel.removeImageData.objecturi, viewModel.aspectRatio, null)
        } catch (e: Exception) {
            viewModel.postError(NetworkError())
            return
        }
        viewModel.showTemplates(viewModel.buildTemplates(styles))
    }
}

/** Rebuilds the given templates from their backgrounds at the view model's current ratio and shows them. */
class UpdateTemplatesTask(
    private val templates: List<Template>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: BackgroundGenerationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val styles = templates.mapNotNull { template ->
            val background = template.background ?: return@mapNotNull null
            BackgroundGenerationStyle(background.generationStyleId ?: template.id, background.image?.path, template.requiredPro)
        }
        viewModel.showTemplates(viewModel.buildTemplates(styles))
    }
}
