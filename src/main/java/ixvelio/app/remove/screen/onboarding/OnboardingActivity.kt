package ixvelio.app.remove.screen.onboarding

import app.action.BaseActivity

/** The onboarding screen. For now only the base screen, which its close action finishes. */
class OnboardingActivity : BaseActivity()
