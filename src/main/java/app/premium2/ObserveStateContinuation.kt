package app.premium2

import kotlinx.coroutines.flow.collectLatest

suspend fun observeUiState(sheet: PremiumEraseBottomSheet) {
    // A render still running is cancelled when a newer state arrives.
    sheet.viewModel.uiState2.collectLatest { uiState ->
        // PlanScreenCoroutine binds the plan's subscribe click and price line and closes the sheet
        // once pro; render then writes the sheet's own button and renewal texts.
        (PlanScreenCoroutine(sheet, null) as suspend (UiState) -> Unit)(uiState)
        sheet.render(uiState)
    }
}
