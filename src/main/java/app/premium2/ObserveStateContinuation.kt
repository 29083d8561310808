package app.premium2

import kotlinx.coroutines.flow.collectLatest

suspend fun observeUiState(sheet: PremiumEraseBottomSheet) {
    // A render still running is cancelled when a newer state arrives.
    sheet.viewModel.uiState2.collectLatest { uiState ->
        sheet.render(uiState)
    }
}
