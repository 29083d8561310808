package app.premium2

import app.subscription.BillingPlan

/** Kotlin's named copy of the Java UiState: each field not named keeps its value. */
fun UiState.copy(
    allBillingPlans: List<*>? = this.allBillingPlans, billingPlans: List<*>? = this.billingPlans,
    subscription: Subscription? = this.subscription, screenMode: PlanTier? = this.screenMode,
    promotedBillingPlan: BillingPlan? = this.promotedBillingPlan, selectedBillingPlan: BillingPlan? = this.selectedBillingPlan,
    toggleFreeTrialEnabled: Boolean = this.toggleFreeTrialEnabled, switchOn: Boolean = this.switchOn,
    startCountdownMillis: Long = this.startCountdownMillis, durationMillis: Long = this.durationMillis,
    limitedDealExpiryDate: String? = this.limitedDealExpiryDate, extraText: String? = this.extraText,
) = UiState(
    allBillingPlans, billingPlans, subscription, screenMode, promotedBillingPlan, selectedBillingPlan,
    toggleFreeTrialEnabled, switchOn, startCountdownMillis, durationMillis, limitedDealExpiryDate, extraText
)
