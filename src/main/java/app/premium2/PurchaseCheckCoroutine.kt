/*
 * Checks existing purchases: it shows loading, connects, queries, and syncs the first purchase
 * whose purchaseState is 1. The whole list goes to effects only when such a purchase exists.
 */
package app.premium2

import app.premium2.PurchaseResult as LoadingEvent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

suspend fun SubscriptionViewModel.checkPurchases() {
    loadingState.emit(LoadingEvent.ShowLoading)
    if (subscriptionRepository.connect()) {
        subscriptionRepository.queryPurchases()

        // Waits for the first non-null list. If the flow ends without one, an empty list is used.
        val resultPurchases = subscriptionRepository.purchases.filterNotNull().firstOrNull() ?: listOf()
        val hasSubscriptionPurchase = resultPurchases.any { it.purchaseState == 1 }
        val subscriptionPurchase = resultPurchases.find { it.purchaseState == 1 }
        syncSubscription(subscriptionPurchase?.let { it to null })
        if (hasSubscriptionPurchase) {
            effects.send(resultPurchases)
        }
    }

    loadingState.emit(LoadingEvent.HideLoading)
}
