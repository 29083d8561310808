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
    val error: String? = null,
)

/**
 * Signs the user in by email link or a social account. No sign-in service is served (firebase-auth
 * is a stand-in), so every attempt answers signed out: the error dialog shows.
 */
class PaywallViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(SignInUiState())
    val uiState: MutableStateFlow<SignInUiState> = _uiState

    fun signInWithEmail(email: String) = signInFailed { it.copy(email = email) }

    fun signInWithApple() = signInFailed { it }

    fun signInWithGoogle() = signInFailed { it }

    fun signInWithFacebook() = signInFailed { it }

    /** A sign-in link opened the app; the link is not checked here, so it answers signed out. */
    fun signInWithEmailLink(link: String) = signInFailed { it }

    /** The sign-in link's request ended: sent to [email], or the error dialog shows. */
    fun onSignInLinkSent(email: String, sent: Boolean) =
        if (sent) _uiState.update { it.copy(email = email, isSending = false, isEmailSent = true) } else signInFailed { it.copy(email = email) }

    fun dismissError() = _uiState.update { it.copy(showErrorDialog = false) }

    private fun signInFailed(change: (SignInUiState) -> SignInUiState) =
        _uiState.update { change(it).copy(isSending = false, isLoading = false, isEmailSent = false, showErrorDialog = true) }
}
