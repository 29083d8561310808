// Stands in for textfield.KeyOptions, the renamed compose foundation KeyboardOptions: DEFAULT is KeyboardOptions.Default.
package textfield

import androidx.compose.foundation.text.KeyboardOptions

typealias KeyOptions = KeyboardOptions

val KeyboardOptions.Companion.DEFAULT: KeyboardOptions get() = Default
