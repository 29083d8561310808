// Stands in for effects.SyncFieldValue, compose foundation BasicTextField's side effect (kind 4 of an R8 merged
// lambda): a field value whose selection or composition differs from the stored state's is stored.
@file:Suppress("UNCHECKED_CAST")

package effects

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SyncFieldValue(@Suppress("UNUSED_PARAMETER") kind: Int, private val value: Any, private val fieldState: Any) :
    () -> Unit {
    override fun invoke() {
        val state = fieldState as MutableState<Any?>
        val stored = state.value as TextFieldValue
        val synced = value as TextFieldValue
        if (synced.selection != stored.selection || synced.composition != stored.composition) {
            state.value = synced
        }
    }
}
