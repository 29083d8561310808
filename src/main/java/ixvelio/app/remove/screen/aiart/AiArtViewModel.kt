package ixvelio.app.remove.screen.aiart

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** State of the AI art screen; the style tabs write the picked style into uiState. */
class AiArtViewModel : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(AiArtState())
}
