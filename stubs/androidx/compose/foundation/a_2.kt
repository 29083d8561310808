// Stands in for androidx.compose.foundation.a_2, foundation's ClickableKt under R8's name: i is clickable(onClick) with its defaults.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun i(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** d is background(brush, shape); bit 2 of [default] leaves alpha at 1 (c_2.kt's calls). */
    @JvmStatic
    fun d(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape, @Suppress("UNUSED_PARAMETER") default: Int): Modifier =
        modifier.background(brush, shape)

    /** e is background(color, shape), the colour packed (c_2.kt's calls). */
    @JvmStatic
    fun e(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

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

    /**
     * c is Image(painter, ...) called with an explicit composer; bits 2-6 of [default] leave modifier, alignment,
     * content scale, alpha and colour filter at Image's defaults (c_2.kt's calls).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        painter: androidx.compose.ui.graphics.painter.Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: androidx.compose.ui.Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?,
        alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int,
    ) {
        val call: @androidx.compose.runtime.Composable () -> Unit = {
            Image(
                painter,
                contentDescription,
                if (default and 4 != 0) Modifier else modifier!!,
                if (default and 8 != 0) androidx.compose.ui.Alignment.Center else alignment!!,
                if (default and 16 != 0) androidx.compose.ui.layout.ContentScale.Fit else contentScale!!,
                if (default and 32 != 0) androidx.compose.ui.graphics.DefaultAlpha else alpha,
                if (default and 64 != 0) null else colorFilter,
            )
        }
        (call as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** e with the colour as a Color (c_2.kt's icon button passes its colours' container colour). */
    @JvmStatic
    fun e(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(color, shape)
}
