/*
 * Callback for plan taps. It logs PREMIUM_PLAN_SELECT_PRODUCT to Firebase Analytics with the
 * plan's basePlanId, then updates the view model's uiState2.
 */
package app.premium2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.bitmap.RemoteConfig
import kotlinx.coroutines.flow.update
import app.subscription.BillingPlan
import util.booleanOrFalse as isTrue

/** Selects (id 0) or promotes (other ids) a billing plan. */
class PlanSelectionReference(
    private val receiver: SubscriptionViewModel,
    private val id: Int
) : (BillingPlan) -> Unit {
    override operator fun invoke(billingPlan: BillingPlan) {
        when (id) {
            0 -> {
                val bundle = Bundle()
                bundle.putAll(bundleOf(Pair("product_id", billingPlan.basePlanId)))
                Firebase.analytics.logEvent("PREMIUM_PLAN_SELECT_PRODUCT", bundle)
                // update applies the copy atomically, so concurrent changes to other state fields
                // are kept.
                receiver.uiState2.update { it.copy(selectedBillingPlan = billingPlan) }
            }
            else -> {
                val bundle = Bundle()
                bundle.putAll(bundleOf(Pair("product_id", billingPlan.basePlanId)))
                Firebase.analytics.logEvent("PREMIUM_PLAN_SELECT_PRODUCT", bundle)
                val config = RemoteConfig.getOnboardingPlanConfig()
                // The free-trial toggle is on only when the remote config exists with showToggle
                // true and the plan reports a free trial. For example, a null config gives false
                // even for a trial plan.
                val freeTrialEnabled = config?.showToggle.isTrue() && billingPlan.hasFreeTrial().isTrue()
                receiver.uiState2.update {
                    it.copy(
                        promotedBillingPlan = billingPlan,
                        selectedBillingPlan = billingPlan,
                        toggleFreeTrialEnabled = freeTrialEnabled
                    )
                }
            }
        }
    }
}
