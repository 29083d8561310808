package ixvelio.app.remove.screen.skywizard

import androidx.lifecycle.ViewModelProvider
import app.action.BaseActivity

/** The tool screen that BaseActivity routes to; for now the base screen and its state. */
class SkyWizardActivity : BaseActivity() {
    private val skyWizardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SkyWizardViewModel::class.java]
    }

    fun getViewModel(): SkyWizardViewModel = skyWizardViewModel
}
