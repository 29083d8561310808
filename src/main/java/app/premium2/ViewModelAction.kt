/*
 * Wraps a function and a plan into a no-argument callback that applies one to the other.
 */
package app.premium2

import app.subscription.BillingPlan

class ViewModelAction(
    private val parameters: (BillingPlan) -> Unit, val key: BillingPlan, val variant: Int
) : () -> Unit {

    override fun invoke() {
        parameters.invoke(key)
    }
}
