// Stands in for input.FieldValue, the renamed androidx.compose.ui.text.input.TextFieldValue; FieldValue(text, selection,
// defaults) is R8's defaults constructor (a masked selection or composition takes TextFieldValue's default).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package input

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias FieldValue = TextFieldValue

fun FieldValue(text: String, selection: Long, defaults: Int): TextFieldValue =
    if (defaults and 2 != 0) TextFieldValue(text) else TextFieldValue(text, TextRange(selection))

/** FieldValue(text, packed selection, composition), TextFieldValue's constructor with the composition given. */
fun FieldValue(text: String, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange(selection), composition)

/** A TextRange as its packed value (start in the high 32 bits, end in the low), as R8 leaves the value class. */
val TextRange.packed: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
