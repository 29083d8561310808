// Stands in for layout.Arrangements, the renamed androidx.compose.foundation.layout.Arrangement constants.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}
