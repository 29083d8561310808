// Stands in for app.subscription2.v1_2, compose foundation's cursor drawing of Modifier.cursor as it was before
// foundation 1.6 (a draw lambda under R8's name, kind 0): after the content it draws the cursor line at the selection's
// start in the brush, at the blinking alpha, as wide as foundation's DefaultCursorThickness.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.subscription2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

class v1_2(
    private val cursorAlpha: Animatable<Float, AnimationVector1D>,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val state: LegacyTextFieldState,
    private val cursorBrush: Brush,
    val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        val alpha = cursorAlpha.value.coerceIn(0f, 1f)
        if (alpha == 0f) return
        val transformedOffset = offsetMapping.originalToTransformed(value.selection.start)
        val cursorRect = state.layoutResult?.value?.getCursorRect(transformedOffset) ?: Rect(0f, 0f, 0f, 0f)
        val cursorWidth = with(scope) { DefaultCursorThickness.toPx() }
        val cursorX = (cursorRect.left + cursorWidth / 2).coerceAtMost(scope.size.width - cursorWidth / 2)
        scope.drawLine(cursorBrush, Offset(cursorX, cursorRect.top), Offset(cursorX, cursorRect.bottom), cursorWidth, alpha = alpha)
    }
}
