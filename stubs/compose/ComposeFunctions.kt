// Stands in for compose.ComposeFunctions, Compose functions called with an explicit composer: invalidApplier
// (ComposablesKt), material3's Card (as t2.m_2.a calls it) and the composable lambda a composer remembers under a key.
package compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ComposeFunctions {
    @JvmStatic
    fun invalidApplier() = t2.m_2.Y()

    @JvmStatic
    fun card(modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation, border: BorderStroke?,
             content: Any, composer: Composer, changed: Int, defaults: Int) =
        t2.m_2.a(modifier, shape, colors, elevation, border, content, composer, changed, defaults)

    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        composableLambda(composer, key, true, block)
}
