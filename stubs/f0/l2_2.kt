// Stands in for f0.l2_2, compose foundation's LegacyTextFieldState (Kotlin-internal) under R8's names: b() is hasFocus, d its edit processor, t its onValueChange, u its onImeActionPerformed, e its input session.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package f0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

typealias l2_2 = LegacyTextFieldState

fun LegacyTextFieldState.b(): Boolean = hasFocus

val LegacyTextFieldState.d: EditProcessor get() = processor

val LegacyTextFieldState.t: (TextFieldValue) -> Unit get() = onValueChange

val LegacyTextFieldState.u: (ImeAction) -> Unit get() = onImeActionPerformed

var LegacyTextFieldState.e: TextInputSession?
    get() = inputSession
    set(value) {
        inputSession = value
    }
