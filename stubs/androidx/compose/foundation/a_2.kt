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
}
