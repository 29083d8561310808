// Stands in for drawing.PainterHelpers, compose-ui-graphics' DrawScope.drawPath(path, brush, ...) with its defaults mask (R8's drawPath$default): bit 2 leaves alpha at 1, bit 3 the style at Fill.
package drawing

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

object PainterHelpers {
    @JvmStatic
    fun paint(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) {
        scope.drawPath(
            path,
            brush,
            if (defaults and 4 != 0) 1f else alpha,
            if (defaults and 8 != 0 || style == null) Fill else style,
        )
    }
}
