package selection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** A picker's selection: the selected item, or null while nothing is selected. */
class SelectionState {
    var selectedItem: Any? by mutableStateOf(null)
}
