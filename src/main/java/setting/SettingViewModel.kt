package setting

import androidx.lifecycle.ViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The settings screen's state. */
class SettingViewModel : ViewModel() {
    @JvmField
    val state: StateFlow<SettingUiState> = MutableStateFlow(
        SettingUiState(FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase")).currentUser != null)
    )
}

/** loggedIn: whether an account is signed in (the account row opens it, else the sign-in screen). */
class SettingUiState(@JvmField val loggedIn: Boolean)
