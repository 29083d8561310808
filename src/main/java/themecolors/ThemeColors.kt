package themecolors

import androidx.compose.ui.graphics.Color

/** Theme colours read as packed values: track is the light grey under a progress ring. */
object ThemeColors {
    @JvmField
    val track: Long = Color(0xFFE5E5EA).value.toLong()
}
