// Stands in for androidx.compose.ui.draw.a_2, compose-ui's ClipKt under R8's name: b is clip(shape).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** alpha(alpha) */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** drawWithContent(onDraw) */
    @JvmStatic
    fun f(modifier: Modifier, onDraw: (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit): Modifier =
        modifier.drawWithContent(onDraw)
}
