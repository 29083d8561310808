package app.editor.suggest

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The save picked in the suggest popup. */
class SuggestPopupViewModel : ViewModel() {
    /** True for the premium save, false for the free one; null until one is picked. */
    val saveChoice = MutableStateFlow<Boolean?>(null)

    fun savePremium() {
        saveChoice.value = true
    }

    fun saveFree() {
        saveChoice.value = false
    }
}
