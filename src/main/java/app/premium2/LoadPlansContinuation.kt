package app.premium2

import androidx.lifecycle.asFlow
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.first

suspend fun loadPurchases(viewModel: SubscriptionViewModel) {
    viewModel.loadingState.emit(PremiumEvent.ShowLoading)
    // A null value returns here, before HideLoading is emitted.
    val purchases = viewModel.repository.purchases.asFlow().first() ?: return
    val success = purchases.any {
        it.purchaseState == Purchase.PurchaseState.PURCHASED
    }
    viewModel.loadingState.emit(PremiumEvent.HideLoading)
    // Purchases are forwarded only if at least one is PURCHASED; pending ones alone send nothing.
    if (success) {
        viewModel.effects.send(purchases)
    }
}
