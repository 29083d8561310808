package ixvelio.app.remove.screen.login

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.action.BaseActivity
import ixvelio.app.remove.screen.account.AccountInfoActivity
import app.typed.NavigableTopBar
import app.typed.WelcomeScreen
import signin.PaywallViewModel

/**
 * The sign-in screen: the sign-in options (WelcomeScreen), and the email step they lead to
 * (NavigableTopBar). Skipping leaves it without signing in.
 */
class LoginActivity : BaseActivity() {

    val viewModel: PaywallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            var emailStep by remember { mutableStateOf(false) }
            if (emailStep) {
                NavigableTopBar(onNavigateUp = { emailStep = false }, viewModel = viewModel)
            } else {
                WelcomeScreen(onBackClick = ::finish, onNavigateToEmailSignIn = { emailStep = true }, viewModel = viewModel)
            }
        }
    }

    companion object {
        /** This screen's type id in R8's merged companion (AccountInfoActivity.IntentTarget). */
        @JvmField
        val b = AccountInfoActivity.IntentTarget(21)

        /** Skipping leaves the screen without signing in. */
        @JvmStatic
        fun handleSkip(activity: LoginActivity) {
            activity.finish()
        }
    }
}
