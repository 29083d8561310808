package app.editor.preview

import tg.AppContext
import app.repository.HomeCategoryRequestCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.melvovan.data.MelvoVanHomeCategoryResponse

class FetchTemplateCategoriesCoroutine(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        // Both flags reset before the request, so a retry clears an earlier failure and shows
        // loading.
        // Mask 14847 replaces isTemplateLoading and isTemplateLoadFailed only.
        viewModel.uiState.update { EditorUiState.copy(it, null, null, null, null, null, null, null, null, null, true, false, false, null, null, 14847) }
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
        val repository = viewModel.templateRepository
        // The request runs on the IO dispatcher.
        when (val result: CustomResult<MelvoVanHomeCategoryResponse?> = withContext(Dispatchers.IO) {
            HomeCategoryRequestCoroutine(repository, url)()
        }) {
            is CustomResult.Error -> {
                // Templates from earlier loads are kept on failure; only the flags change.
                viewModel.uiState.update { EditorUiState.copy(it, null, null, null, null, null, null, null, null, null, false, true, false, null, null, 14847) }
            }

            is CustomResult.Success<MelvoVanHomeCategoryResponse?> -> {
                viewModel.uiState.update {
                    // A null category list becomes empty, so templates is never null after
                    // success. Mask 14783 also replaces templates.
                    EditorUiState.copy(it, null, null, null, null, null, null,
                        result.data!!.data.orEmpty(), null, null, false, false, false, null, null, 14783)
                }
            }
        }
    }
}
