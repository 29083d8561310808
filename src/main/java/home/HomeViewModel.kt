package home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Home's text field: the text last submitted. */
class HomeViewModel : ViewModel() {
    val submittedText = MutableStateFlow<String?>(null)

    fun submitText(text: String) {
        submittedText.value = text
    }
}
