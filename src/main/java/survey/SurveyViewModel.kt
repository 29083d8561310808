package survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The onboarding survey: which service the user picked, and whether the survey is done. */
data class SurveyUiState(val selectedService: String = "", val isCompleted: Boolean = false)

class SurveyViewModel : ViewModel() {
    val uiState = MutableStateFlow(SurveyUiState())

    /** A picked service ends the survey with it. */
    fun selectService(service: String) {
        uiState.update { it.copy(selectedService = service, isCompleted = true) }
    }

    @Suppress("UNCHECKED_CAST")
    fun skip() {
        viewModelScope.launch(block = SurveySkipTask(0L, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
