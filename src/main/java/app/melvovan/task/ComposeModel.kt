package app.melvovan.task

import androidx.lifecycle.ViewModel
import home.PopupUiState
import home.ServiceUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The home screen's view model: whether its limited offer was claimed, its state, suggested service and popups. */
class ComposeModel : ViewModel() {
    val isOfferClaimed = MutableStateFlow(false)
    val uiState = MutableStateFlow(HomeUiState(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), false, false, 0L, 0L, null))
    val serviceUiState = MutableStateFlow(ServiceUiState())
    val popupUiState = MutableStateFlow(PopupUiState())

    fun claimOffer() {
        isOfferClaimed.value = true
    }

    fun dismissService() {
        serviceUiState.value = ServiceUiState()
    }

    /** The shown popup (the first queued) goes; the next one shows. */
    fun dismissPopup() = popupUiState.update { it.copy(popups = it.popups.drop(1)) }
}
