// Stands in for widgets.ProgressRing, material3's indeterminate CircularProgressIndicator called with its composer
// (modifier, colour and track colour packed, stroke width in dp, stroke cap as R8's int; the defaults mask).
package widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressRing {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun render(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
               changed: Int, defaults: Int) {
        val ring: @Composable () -> Unit = {
            CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidth.dp)
        }
        (ring as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
