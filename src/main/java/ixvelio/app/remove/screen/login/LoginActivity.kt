package ixvelio.app.remove.screen.login

import app.action.BaseActivity

/** The sign-in screen. For now only what the first commit reaches: skipping sign-in. */
class LoginActivity : BaseActivity() {
    companion object {
        /** Skipping leaves the screen without signing in. */
        @JvmStatic
        fun handleSkip(activity: LoginActivity) {
            activity.finish()
        }
    }
}
