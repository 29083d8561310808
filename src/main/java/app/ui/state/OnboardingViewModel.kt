package app.ui.state

import androidx.lifecycle.ViewModel
import app.bitmap.BillingClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The account screen's state. Sign-in answers signed out, so no name, email or plan is shown. */
class OnboardingViewModel(val billingClient: BillingClient) : ViewModel() {
    private val _uiState = MutableStateFlow(SIGNED_OUT)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun logout() {
        _uiState.value = SIGNED_OUT
    }

    private companion object {
        val SIGNED_OUT = UiState(null, null, null, false, false, null)
    }
}
