// Stands in for layout.BoxPolicies, foundation-layout's remembered Box measure policy (as layout.Boxes gives it).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        Boxes.boxPolicy(alignment, propagateMinConstraints, composer)
}
