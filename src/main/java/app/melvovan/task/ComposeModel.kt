package app.melvovan.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bitmap.RemoteConfig
import app.imageutil.AppPrefs
import app.subscription.Section
import home.PopupUiState
import home.ServiceUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The home screen's view model: whether its limited offer was claimed, its state, suggested service and popups. */
class ComposeModel : ViewModel() {
    val isOfferClaimed = MutableStateFlow(false)
    val uiState = MutableStateFlow(loadHomeUiState())
    val serviceUiState = MutableStateFlow(ServiceUiState())
    val popupUiState = MutableStateFlow(PopupUiState())

    init {
        // The premium flag follows the stored settings for as long as the screen lives.
        viewModelScope.launch { loadPremiumState(this@ComposeModel) }
    }

    fun claimOffer() {
        isOfferClaimed.value = true
    }

    fun dismissService() {
        serviceUiState.value = ServiceUiState()
    }

    /** The shown popup (the first queued) goes; the next one shows. */
    fun dismissPopup() = popupUiState.update { it.copy(popups = it.popups.drop(1)) }

    /**
     * Remote Config's services split by section (tier 1, tier 2; others are not on the home), the
     * stored premium flag and the limited deal. No config names banners or use-case items, so
     * those lists stay empty.
     */
    private fun loadHomeUiState(): HomeUiState {
        val services = RemoteConfig.services
        val dealConfig = RemoteConfig.getLimitedDealConfig()
        // Offering the deal starts today's countdown (at most once a day); it is on while that runs.
        dealConfig.shouldShowLimitedDealPopup()
        val isDealAvailable = dealConfig.isLimitedDealAvailable()
        val countdownStart = AppPrefs.getLimitedDealCountdownTime()
        return HomeUiState(
            emptyList<Any>(),
            services.filter { it.section == Section.TIER1 },
            services.filter { it.section == Section.TIER2 },
            emptyList<Any>(),
            AppPrefs.isPremium(),
            isDealAvailable,
            countdownStart,
            dealConfig.durationMillis,
            if (isDealAvailable) LimitedDeal(countdownStart) else null
        )
    }
}
