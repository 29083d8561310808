package app.editor.preview

import app.state.CheckingTool
import app.util.runScoped
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.CustomResult

class ReloadFiltersCoroutine(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() {
        when (val result = runScoped { FetchFiltersCoroutine(viewModel)() }) {
            is CustomResult.Success -> {
                viewModel.hasLoaded = true
                viewModel.groupFilterItems(result.data)
                // Replace the cached filters with the freshly loaded ones.
                viewModel.settings.lutItemDao.deleteAll()
                viewModel.settings.lutItemDao.insertAll(result.data)
            }
            is CustomResult.Error -> {
                // Errors are surfaced only when no filter tabs exist yet. If earlier filters are
                // already shown, they stay and the failure passes silently.
                if (viewModel.uiState.value.filterTabs.isEmpty()) {
                    viewModel.handleError(result)
                }
            }
        }
        // This runs after both outcomes, so the load state always moves to CheckingTool.
        viewModel._loadState.update { CheckingTool }
    }
}
