/*
 * Collects the activity view model's effects channel and hands each effect to PurchaseEventHandler
 * with id 0. Plain collect finishes handling each effect, in order, before taking the next.
 */
package app.premium2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

class PlanStateCollector(private val activity: PremiumPlanActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.activityViewModel.effects.receiveAsFlow().collect(PurchaseEventHandler(activity, 0))
    }
}
