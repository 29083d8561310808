/*
 * Calls the view model's reloadPlans each time the repository's connectionReady flow emits, until
 * cancelled.
 */
package app.premium2

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.repository.SubscriptionRepository

suspend fun syncSubscriptionRepository(
    repository: SubscriptionRepository,
    viewModel: SubscriptionViewModel,
) {
    repository.connectionReady.collectLatest {
        viewModel.reloadPlans()
    }
}
