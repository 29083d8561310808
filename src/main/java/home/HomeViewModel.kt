package home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The home list's state: a pending request to scroll the list, cleared when the list scrolls to the top. */
data class HomeListState(val scrollRequest: Any? = null)

/** The home list's view model. */
class HomeViewModel : ViewModel() {
    val uiState = MutableStateFlow(HomeListState())
}
