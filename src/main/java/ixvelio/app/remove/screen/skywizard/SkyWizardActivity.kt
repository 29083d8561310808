package ixvelio.app.remove.screen.skywizard

import app.action.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The tool screen that BaseActivity routes to; for now the base screen and its state, its model from the registry. */
class SkyWizardActivity : BaseActivity() {
    private val skyWizardViewModel: SkyWizardViewModel by viewModel()

    fun getViewModel(): SkyWizardViewModel = skyWizardViewModel
}
