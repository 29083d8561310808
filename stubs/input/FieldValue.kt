// Stands in for input.FieldValue, the renamed androidx.compose.ui.text.input.TextFieldValue; FieldValue(text, selection,
// defaults) is R8's defaults constructor (a masked selection or composition takes TextFieldValue's default).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package input

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias FieldValue = TextFieldValue

fun FieldValue(text: String, selection: Long, defaults: Int): TextFieldValue =
    if (defaults and 2 != 0) TextFieldValue(text) else TextFieldValue(text, TextRange(selection))
