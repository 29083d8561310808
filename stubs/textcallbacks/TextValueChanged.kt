// Stands in for textcallbacks.TextValueChanged, compose foundation BasicTextField's change callback (kind 10 of an R8
// merged lambda): the new field value is stored, and onValueChange hears the text only when it differs from the
// last text passed on.
@file:Suppress("UNCHECKED_CAST")

package textcallbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextValueChanged(
    private val onValueChange: (String) -> Unit,
    private val fieldState: Any,
    private val lastValue: Any,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        val value = newValue as TextFieldValue
        (fieldState as MutableState<Any?>).value = value
        val last = lastValue as MutableState<Any?>
        val changed = last.value != value.text
        last.value = value.text
        if (changed) onValueChange(value.text)
    }
}
