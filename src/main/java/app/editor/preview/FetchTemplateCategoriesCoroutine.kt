package app.editor.preview

import tg.AppContext
import app.coroutines.CoroutineUtils
import app.dispatchers.AppDispatchers
import app.repository.HomeCategoryRequestCoroutine
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse

class FetchTemplateCategoriesCoroutine(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        // Both flags reset before the request, so a retry clears an earlier failure and shows
        // loading.
        viewModel.uiState.update { it.copy(isTemplateLoading = true, isTemplateLoadFailed = false) }
        val context = AppContext.get()
        // Falls back to the default endpoint when the resource can't be read.
        var baseUrl = "https://api-dev.example/"
        try {
            baseUrl = context.getString(R.string.base_endpoint)
        } catch (e: Exception) {
        }
        // Only the first page is requested, ten categories at most. baseUrl must end with a slash,
        // since the path is appended directly.
        val url = "${baseUrl}api/templates/v1/categories" + "?page=0&page_size=10"
        val repository = viewModel.removeBackgroundRepository
        // The request runs on the IO dispatcher.
        when (val result: CustomResult<MelvoVanHomeCategoryResponse?> = CoroutineUtils.runOn(AppDispatchers.io) {
            HomeCategoryRequestCoroutine(repository, url)()
        }) {
            is CustomResult.Error<*> -> {
                // Templates from earlier loads are kept on failure; only the flags change.
                viewModel.uiState.update { it.copy(isTemplateLoading = false, isTemplateLoadFailed = true) }
            }

            is CustomResult.Success<MelvoVanHomeCategoryResponse?> -> {
                viewModel.uiState.update {
                    // A null category list becomes empty, so templates is never null after
                    // success.
                    it.copy(
                        templates = result.data!!.data.orEmpty(),
                        isTemplateLoading = false,
                        isTemplateLoadFailed = false
                    )
                }
            }
        }
    }
}
