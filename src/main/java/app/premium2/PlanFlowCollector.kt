/*
 * Drains the sheet view model's effects channel into SheetEventConsumer(2). collectLatest cancels
 * the handling of an effect when a newer one arrives.
 */
package app.premium2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

class PlanFlowCollector(private val sheet: PremiumBottomSheetFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.viewModel.effects.receiveAsFlow().collectLatest(SheetEventConsumer(2))
    }
}
