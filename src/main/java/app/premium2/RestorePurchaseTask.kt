package app.premium2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Restore purchases: checkPurchases asks the store again for what this account bought and syncs it. */
class RestorePurchaseTask(private val viewModel: SubscriptionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkPurchases()
}
