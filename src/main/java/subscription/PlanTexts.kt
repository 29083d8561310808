package subscription

import androidx.compose.runtime.Composer
import app.subscription.BillingPlan
import ho.f0_2
import ixvelio.app.remove.R

/** Texts the paywall shows under a plan. */
object PlanTexts {
    /** A plan's subtitle: a one-time purchase is kept for good, a subscription can be cancelled anytime. */
    @JvmStatic
    fun subtitle(plan: BillingPlan, composer: Composer): String =
        f0_2.v(if (plan.isInApp) R.string.premium_plan_subtitle_one_time_purchase else R.string.premium_plan_prompt_cancel_anytime, composer)
}
