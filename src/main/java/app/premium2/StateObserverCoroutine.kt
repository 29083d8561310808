/*
 * Binds the sheet view model's uiState2 to PlanPriceBinder. collectLatest cancels an unfinished
 * bind when a newer state arrives.
 */
package app.premium2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StateObserverCoroutine(private val sheet: PremiumBottomSheetFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        sheet.viewModel.uiState2.collectLatest(PlanPriceBinder(sheet, null) as suspend (UiState) -> Unit)
    }
}
