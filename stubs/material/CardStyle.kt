// Stands in for material.CardStyle, material3's CardDefaults as compiled (colors: cardColors with the container colour;
// elevation: cardElevation with the default elevation), as material.CardStyling calls them.
package material

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer

object CardStyle {
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        CardStyling.cardColors(containerColor, composer, changed)

    @JvmStatic
    fun elevation(defaultElevation: Float, composer: Composer, defaults: Int): CardElevation =
        CardStyling.cardElevation(defaultElevation, composer, defaults)
}
