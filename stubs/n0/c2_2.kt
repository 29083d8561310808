// Stands in for n0.c2_2, material3's CardDefaults under R8's name; b is cardColors(containerColor) called with its composer.
package n0

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object c2_2 {
    private val colors: @Composable (Color) -> CardColors = { CardDefaults.cardColors(containerColor = it) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(containerColor: Long, composer: Composer, changed: Int): CardColors =
        (colors as Any as (Color, Composer, Int) -> CardColors).invoke(Color(containerColor.toULong()), composer, 0)
}
