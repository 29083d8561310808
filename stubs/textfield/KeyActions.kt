// Stands in for textfield.KeyActions, the renamed compose foundation KeyboardActions: DEFAULT is KeyboardActions.Default.
package textfield

import androidx.compose.foundation.text.KeyboardActions

typealias KeyActions = KeyboardActions

val KeyboardActions.Companion.DEFAULT: KeyboardActions get() = Default
