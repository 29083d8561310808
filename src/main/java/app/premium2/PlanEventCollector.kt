/*
 * Collects the activity view model's loadingState for as long as the calling coroutine lives. Each
 * event goes to PurchaseEventHandler with id 1.
 */
package app.premium2

import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

class PlanEventCollector(private val activity: PremiumPlanActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.activityViewModel.loadingState.collect(PurchaseEventHandler(activity, 1))
    }
}
