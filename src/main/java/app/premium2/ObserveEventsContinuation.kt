/*
 * Drains the sheet's effects channel as a flow, ignoring each item.
 */
package app.premium2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun observeEvents(sheet: PremiumEraseBottomSheet) {
    sheet.viewModel.effects.receiveAsFlow().collectLatest { }
}
