// Stands in for textfield.TextFieldState, compose foundation's internal LegacyTextFieldState; handleState() reads its handleState.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package textfield

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState

typealias TextFieldState = LegacyTextFieldState

fun LegacyTextFieldState.handleState(): HandleState = handleState
