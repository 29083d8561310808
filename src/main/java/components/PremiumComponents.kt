package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.subscription.BillingPlan
import app.subscription.SnapService
import ixvelio.app.remove.R

/** Pieces of the premium screens' cards, called as the Compose compiler calls them (composer and changed bits last). */
object PremiumComponents {

    private val serviceIcon: @Composable (SnapService, Modifier) -> Unit = { service, modifier ->
        Image(painterResource(service.iconRes), null, modifier)
    }

    private val planSubtitle: @Composable (BillingPlan) -> String = { plan ->
        stringResource(if (plan.isInApp()) R.string.premium_plan_subtitle_one_time_purchase else R.string.premium_plan_prompt_cancel_anytime)
    }

    /** The feature's icon; bit 1 of [default] leaves the modifier at Modifier. */
    @JvmStatic
    fun ServiceIcon(service: SnapService, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        (serviceIcon as ComposableLambda).invoke(
            service, if (default and 2 != 0 || modifier == null) Modifier else modifier, composer, 0,
        )
    }

    /** The plan card's last line, as the premium sheets word it: one-time purchase, or cancel anytime. */
    @JvmStatic
    fun getPlanSubtitle(plan: BillingPlan, composer: Composer): String {
        @Suppress("UNCHECKED_CAST")
        return (planSubtitle as (BillingPlan, Composer, Int) -> String)(plan, composer, 0)
    }
}
