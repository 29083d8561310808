/*
 * Loads the plans for the premium screen. Visible remote config plans are sorted, the billing
 * repository is connected if needed, its first non-null plan list is awaited, and the chosen plans
 * are written into uiState2. ShowLoading goes out first and HideLoading at the end. APIError is
 * sent when there are no configured ids, the connection fails or the plan list is empty. The
 * screen mode already in uiState2 picks the promoted and selected plans.
 */
package app.premium2

import app.bitmap.PlanIdComparator
import app.bitmap.RemoteConfig
import app.imageutil.AppPrefs
import util.booleanOrFalse
import app.util2.PlanOrderComparator
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.premium2.PurchaseResult as PremiumEvent
import app.premium2.PlanTier as ScreenMode

suspend fun loadPlanDetails(viewModel: SubscriptionViewModel) {
    viewModel.loadingState.emit(PremiumEvent.ShowLoading)
    val premiumPlans = RemoteConfig.premiumPlans.orEmpty()
    val visiblePlans = premiumPlans.filter { it.show }.sortedWith(PlanOrderComparator())
    // Blank product ids are dropped, so plans keeps the sorted order of non-empty ids only.
    val plans = visiblePlans.map { it.productId.orEmpty() }.filter { it.isNotEmpty() }
    val repository = viewModel.subscriptionRepository
    // With no configured ids no billing plan can match, so the load stops here.
    if (plans.isEmpty()) {
        viewModel.loadingState.emit(PremiumEvent.HideLoading)
        viewModel.loadingState.emit(PremiumEvent.APIError)
        return
    }
    if (!repository.isReady()) {
        val status = repository.connect()
        if (status.not()) {
            // A failed connection reports the error but still reads the cached plans below
            viewModel.loadingState.emit(PremiumEvent.HideLoading)
            viewModel.loadingState.emit(PremiumEvent.APIError)
        } else {
            repository.observeFlows()
        }
    }
    // Waits for the first loaded plan list (the first commit read it as a LiveData, which emits only once set).
    val originalPlans = repository.subscriptionState.filterNotNull().first()
    // Only an empty list is an error.
    if (originalPlans != null && originalPlans.isEmpty()) {
        viewModel.loadingState.emit(PremiumEvent.APIError)
    } else {
        // Keeps billing plans whose base plan id is among the configured ids, then sorts them with
        // a comparator built from those ids.
        val billingPlans = originalPlans.orEmpty().filter { it.getBasePlanId() in plans }
            .sortedWith(PlanIdComparator(plans))
        val limitedDealConfig = RemoteConfig.getLimitedDealConfig()
        // Limited deal mode looks up the deal's plan in the full unfiltered list. Other modes take
        // the first shown plan flagged isOpenAppPopup. Both fall back to the last shown plan.
        val promotedBillingPlan = if (viewModel.uiState2.value.screenMode == ScreenMode.LIMITED_DEAL) {
            val promotedPlan = originalPlans.orEmpty().find {
                limitedDealConfig.planId == it.getBasePlanId()
            }
            promotedPlan ?: billingPlans.lastOrNull()
        } else {
            billingPlans.find {
                it.premiumPlan?.isOpenAppPopup.booleanOrFalse()
            } ?: billingPlans.lastOrNull()
        }
        // Popup, limited deal and force pro modes preselect the promoted plan; every other mode
        // takes the last shown plan.
        val selectedBillingPlan =
            if (viewModel.uiState2.value.screenMode == ScreenMode.POPUP || viewModel.uiState2.value.screenMode == ScreenMode.LIMITED_DEAL || viewModel.uiState2.value.screenMode == ScreenMode.FORCE_PRO) {
                promotedBillingPlan
            } else {
                billingPlans.lastOrNull()
            }
        val onboardingPlanConfig = RemoteConfig.getOnboardingPlanConfig()
        // The free trial toggle needs both the config flag and a promoted plan that has a free
        // trial.
        val showToggle = onboardingPlanConfig?.showToggle.booleanOrFalse() && promotedBillingPlan?.hasFreeTrial().booleanOrFalse()
        viewModel.uiState2.update { state ->
            state.copy(
                allBillingPlans = originalPlans,
                billingPlans = billingPlans,
                promotedBillingPlan = promotedBillingPlan,
                selectedBillingPlan = selectedBillingPlan,
                toggleFreeTrialEnabled = showToggle,
                startCountdownMillis = AppPrefs.getLimitedDealCountdownTime(),
                durationMillis = limitedDealConfig.durationMillis,
                limitedDealExpiryDate = limitedDealConfig.expiryDateString,
            )
        }
    }
    viewModel.loadingState.emit(PremiumEvent.HideLoading)
}
