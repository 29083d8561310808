package app.premium2

import uj.b0_2

/**
 * Loading is shown before connecting and hidden afterwards, even when connect() returns false.
 */
suspend fun SubscriptionViewModel.checkPurchases() {
    loadingEvents.emit(LoadingEvent.ShowLoading)
    if (repository.connect()) {
        repository.queryPurchases()

        val resultPurchases = b0_2.x(b0_2.s(repository.purchases)) ?: listOf()
        // Only purchases whose a() equals 1 count. The first such purchase is synced, or null if
        // there is none.
        val hasSubscriptionPurchase = resultPurchases.any { it.a() == 1 }
        val subscriptionPurchase = resultPurchases.find { it.a() == 1 }
        syncPurchase(subscriptionPurchase?.let { it to null })
        if (hasSubscriptionPurchase) {
            effects.sync(resultPurchases)
        }
    }

    loadingEvents.emit(LoadingEvent.HideLoading)
}
