package home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Home's text field: the text last submitted. */
class HomeViewModel : ViewModel() {
    val submittedText = MutableStateFlow<String?>(null)

    fun submitText(text: String) {
        submittedText.value = text
    }

    /** The home list's state (a pending scroll request, cleared when the list scrolls to the top). */
    val uiState = MutableStateFlow(HomeListState())
}

/** The home list's state: a pending request to scroll the list, cleared when the list scrolls to the top. */
data class HomeListState(val scrollRequest: Any? = null)
