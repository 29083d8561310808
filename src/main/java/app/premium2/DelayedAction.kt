/*
 * Applies the plan action, waits 500 ms and then runs the callback.
 */
package app.premium2

import app.subscription.BillingPlan
import kotlinx.coroutines.delay

suspend fun delayedAction(action: (BillingPlan) -> Unit, plan: BillingPlan, callback: () -> Unit) {
    action(plan)
    delay(500)
    callback()
}
