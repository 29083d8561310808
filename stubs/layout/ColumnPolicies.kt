// Stands in for layout.ColumnPolicies, foundation-layout's remembered Column measure policy (as layout.Columns gives it).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        Columns.columnPolicy(arrangement, alignment, composer)
}
