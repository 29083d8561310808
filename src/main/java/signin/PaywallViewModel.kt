package signin

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The sign-in screens' state: the email typed, whether a link was sent, loading and the error dialog. */
data class SignInUiState(
    val email: String? = null,
    val isSending: Boolean = false,
    val isEmailSent: Boolean = false,
    val isLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
)

/**
 * Signs the user in by email link or a social account. No sign-in service is served (firebase-auth
 * is a stand-in), so every attempt answers signed out: the error dialog shows.
 */
class PaywallViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(SignInUiState())
    val uiState: StateFlow<SignInUiState> = _uiState.asStateFlow()

    fun signInWithEmail(email: String) = signInFailed { it.copy(email = email) }

    fun signInWithApple() = signInFailed { it }

    fun signInWithGoogle() = signInFailed { it }

    fun signInWithFacebook() = signInFailed { it }

    fun dismissError() = _uiState.update { it.copy(showErrorDialog = false) }

    private fun signInFailed(change: (SignInUiState) -> SignInUiState) =
        _uiState.update { change(it).copy(isSending = false, isLoading = false, isEmailSent = false, showErrorDialog = true) }
}
