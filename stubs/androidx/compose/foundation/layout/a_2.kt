// Stands in for androidx.compose.foundation.layout.a_2, foundation-layout's PaddingKt under R8's name: s is padding(horizontal, vertical) with its defaults mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** Bit 0 of [default] leaves horizontal at 0, bit 1 vertical. */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(
            horizontal = if (default and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (default and 2 != 0) 0.dp else vertical.dp,
        )
}
