// Stands in for brushes.Gradients, compose-ui-graphics' Brush gradients: horizontal over the given colours.
package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    @JvmStatic
    fun horizontal(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
