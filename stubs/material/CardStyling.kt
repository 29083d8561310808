// Stands in for material.CardStyling, material3's CardDefaults as compiled: cardColors with the container colour given
// (packed) and the rest defaulted, cardElevation with the default elevation given and the rest defaulted; their compiled
// names carry hyphens, so the calls go through reflection.
package material

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import java.lang.reflect.Method

object CardStyling {
    private val colors: Method by lazy { CardDefaults::class.java.methods.first { it.name == "cardColors-ro_MJ88" } }
    private val elevation: Method by lazy { CardDefaults::class.java.methods.first { it.name == "cardElevation-aqJV_2Y" } }

    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        colors.invoke(CardDefaults, containerColor, 0L, 0L, 0L, composer, changed, 14) as CardColors

    @JvmStatic
    fun cardElevation(defaultElevation: Float, composer: Composer, defaults: Int): CardElevation =
        elevation.invoke(CardDefaults, defaultElevation, 0f, 0f, 0f, 0f, 0f, composer, 6, defaults) as CardElevation
}
