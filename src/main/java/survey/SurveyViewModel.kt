package survey

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The onboarding survey: which service the user picked, and whether the survey is done. */
data class SurveyUiState(val selectedService: String = "", val isCompleted: Boolean = false)

class SurveyViewModel : ViewModel() {
    val uiState = MutableStateFlow(SurveyUiState())
}
