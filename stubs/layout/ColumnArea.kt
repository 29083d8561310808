// Stands in for layout.ColumnArea, foundation-layout's ColumnScopeInstance under a renamed name; applyTo is the
// item's full width inside the column (fillMaxWidth).
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

object ColumnArea {
    @JvmStatic
    fun applyTo(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
