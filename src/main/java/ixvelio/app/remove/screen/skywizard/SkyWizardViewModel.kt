package ixvelio.app.remove.screen.skywizard

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the sky editor; the effect category tabs write the picked index into uiState. */
class SkyWizardViewModel : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(SkyWizardState(0))
}
