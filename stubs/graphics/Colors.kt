// Stands in for graphics.Colors, the Color companion's colours as decompiled code holds them (packed Longs): light
// (White), dark (Black), highlight (the app's primary blue) and withAlpha.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField
    val light: Long = Color.White.value.toLong()

    @JvmField
    val dark: Long = Color.Black.value.toLong()

    @JvmField
    val highlight: Long = theme.AppColors.primary.value.toLong()

    @JvmStatic
    fun withAlpha(packed: Long, alpha: Float): Long = Color.withAlpha(packed, alpha)
}
