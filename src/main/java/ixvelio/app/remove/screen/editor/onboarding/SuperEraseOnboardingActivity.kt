package ixvelio.app.remove.screen.editor.onboarding

import android.os.Bundle

import ixvelio.app.remove.R

import app.action.BaseActivity

/**
 * A plain host. All screen content comes from activity_super_erase_onboarding.
 */
class SuperEraseOnboardingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_erase_onboarding)
    }
}
