package ixvelio.app.remove.screen.login

import app.action.BaseActivity
import ixvelio.app.remove.screen.account.AccountInfoActivity

/** The sign-in screen. For now only what the first commit reaches: skipping sign-in. */
class LoginActivity : BaseActivity() {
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
