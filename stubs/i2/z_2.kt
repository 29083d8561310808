// Stands in for i2.z_2, compose-ui-text's TextFieldValue under R8's name; a is its annotatedString, b its selection.
package i2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias z_2 = TextFieldValue

/** annotatedString */
val TextFieldValue.a: AnnotatedString get() = annotatedString

/** selection */
val TextFieldValue.b: TextRange get() = selection
