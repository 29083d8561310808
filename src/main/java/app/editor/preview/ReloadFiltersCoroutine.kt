package app.editor.preview

import kotlinx.coroutines.coroutineScope as runScoped
import ixvelio.app.remove.network.model.CustomResult

class ReloadFiltersCoroutine(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        when (val result = runScoped { FetchFiltersCoroutine(viewModel.templateRepository)() }) {
            is CustomResult.Success -> {
                viewModel.hasLoaded = true
                EditorViewModel.groupFilterItems(viewModel, result.data)
                // Replace the cached filters with the freshly loaded ones.
                viewModel.settings.lutItemDao.deleteAll()
                viewModel.settings.lutItemDao.insertAll(result.data)
            }
            is CustomResult.Error -> {
                // Errors are surfaced only when no filter tabs exist yet. If earlier filters are
                // already shown, they stay and the failure passes silently.
                if (viewModel.uiState.value.filterTabs.isEmpty()) {
                    viewModel.emitApiError(result)
                }
            }
        }
        // This runs after both outcomes, so the load state always moves to idle.
        viewModel.setIdle()
    }
}
