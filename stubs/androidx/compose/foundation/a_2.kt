// Stands in for androidx.compose.foundation.a_2, foundation's ClickableKt under R8's name: i is clickable(onClick) with its defaults.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun i(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** d is background(brush, shape); bit 2 of [default] leaves alpha at 1 (c_2.kt's calls). */
    @JvmStatic
    fun d(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape, @Suppress("UNUSED_PARAMETER") default: Int): Modifier =
        modifier.background(brush, shape)

    /** h is clickable(interactionSource, indication, enabled, role, onClick) with its defaults (c_2.kt's calls). */
    @JvmStatic
    fun h(
        modifier: Modifier,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: androidx.compose.ui.semantics.Role?,
        onClick: () -> Unit,
        @Suppress("UNUSED_PARAMETER") default: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, null, role, onClick)

    private val image: @Composable (Painter, String?, Modifier, Alignment, ContentScale, Float, ColorFilter?) -> Unit =
        { painter, description, modifier, alignment, scale, alpha, filter ->
            Image(painter, description, modifier, alignment, scale, alpha, filter)
        }

    /** Image(painter, ...) called with its composer; bits 2-6 of [default] leave modifier, alignment, scale, alpha and filter at theirs. */
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) {
        (image as ComposableLambda).invoke(
            painter,
            contentDescription,
            if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            if (default and 32 != 0) DefaultAlpha else alpha,
            if (default and 64 != 0) null else colorFilter,
            composer,
            0,
        )
    }

    /** background(color, shape) */
    @JvmStatic
    fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** e with the colour as a Color (c_2.kt's icon button passes its colours' container colour). */
    @JvmStatic
    fun e(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(color, shape)

    /** clickable(onClick) for a click handler held without its result type. */
    @JvmStatic
    @JvmName("iAny")
    fun i(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable(onClick = { onClick.invoke() })
}
