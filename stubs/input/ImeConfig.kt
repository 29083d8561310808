// Stands in for input.ImeConfig, the renamed androidx.compose.ui.text.input.ImeOptions, made from single-line,
// capitalization, auto-correct, keyboard type and IME action.
package input

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

typealias ImeConfig = ImeOptions

fun ImeConfig(singleLine: Boolean, capitalization: KeyboardCapitalization, autoCorrect: Boolean, keyboardType: KeyboardType,
              imeAction: ImeAction): ImeOptions = ImeOptions(singleLine, capitalization, autoCorrect, keyboardType, imeAction)
