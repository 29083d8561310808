// Stands in for foundationtext.TextFieldState, foundation's internal LegacyTextFieldState under R8's name;
// onImeAction is its onImeActionPerformed, layoutResult() its layoutResult.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE")

package foundationtext

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.text.input.ImeAction

typealias TextFieldState = LegacyTextFieldState

typealias LayoutResultProxy = TextLayoutResultProxy

val LegacyTextFieldState.onImeAction: (ImeAction) -> Unit get() = onImeActionPerformed

fun LegacyTextFieldState.layoutResult(): LayoutResultProxy? = layoutResult

/** The decoration-box position [packed] as a packed position in the inner text field. */
fun LayoutResultProxy.toInnerPosition(packed: Long): Long =
    translateDecorationToInnerCoordinates(androidx.compose.ui.geometry.Offset(packed)).packedValue
