/*
 * Handles purchase updates. For a non-empty list it sends the purchases as an effect. It then
 * publishes a pro Subscription built from the first item's plan to both events2 and uiState2. The
 * last pair is synced in every case.
 */
package app.premium2

import app.subscription.BillingPlan
import util.booleanOrFalse
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.update

suspend fun updatePurchases(
    purchases: List<Pair<Purchase, BillingPlan?>>,
    viewModel: SubscriptionViewModel,
) {
    if (purchases.isNotEmpty()) {
        val billingPurchases = purchases.map { it.first }
        viewModel.effects.send(billingPurchases)

        val title = purchases.first().second?.getTitle().orEmpty()
        viewModel.events2.postValue(
            Subscription(
                true,
                title,
                purchases.first().second?.isInApp().booleanOrFalse(),
                8,
            )
        )
        viewModel.uiState2.update { state ->
            state.copy(
                subscription = Subscription(
                    true,
                    purchases.first().second?.getTitle().orEmpty(),
                    purchases.first().second?.isInApp().booleanOrFalse(),
                    8,
                )
            )
        }
    }
    // The unchecked cast lets a pair with a null plan through unchanged, and an empty list passes
    // null.
    @Suppress("UNCHECKED_CAST")
    viewModel.syncSubscription(purchases.lastOrNull() as Pair<Purchase, BillingPlan>?)
}
