/*
 * Shows a loading event, reads the repository's first purchase list, hides loading, then sends the
 * full list as an effect when any entry is purchased.
 */
package app.premium2

import app.premium2.PurchaseResult as PremiumEvent
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.first

suspend fun loadPurchases(viewModel: SubscriptionViewModel) {
    viewModel.loadingState.emit(PremiumEvent.ShowLoading)
    val purchases = viewModel.subscriptionRepository.purchases.first() ?: return
    val success = purchases.any {
        it.purchaseState == Purchase.PurchaseState.PURCHASED
    }
    viewModel.loadingState.emit(PremiumEvent.HideLoading)
    if (success) {
        viewModel.effects.send(purchases)
    }
}
