package app.premium2

import app.subscription.BillingPlan
import app.util.booleanOrFalse
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.update

suspend fun updatePurchases(
    purchases: List<Pair<Purchase, BillingPlan?>>,
    viewModel: SubscriptionViewModel,
) {
    if (purchases.isNotEmpty()) {
        val billingPurchases = purchases.map { it.first }
        viewModel.effects.send(billingPurchases)

        // Type and lifetime flag come from the first pair only; a null plan gives an empty type
        // and isLifetime false.
        val title = purchases.first().second?.getTitle2().orEmpty()
        viewModel.events.tryEmit(
            Subscription(
                isPro = true,
                type = title,
                isLifetime = purchases.first().second?.isInApp().booleanOrFalse(),
            )
        )
        viewModel.uiState.update { state ->
            state.copy(
                subscription = Subscription(
                    isPro = true,
                    type = purchases.first().second?.getTitle2().orEmpty(),
                    isLifetime = purchases.first().second?.isInApp().booleanOrFalse(),
                )
            )
        }
    }
    // Runs for an empty list too, then passing null.
    viewModel.handlePurchase(purchases.lastOrNull())
}
