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

    /** u is padding(start, top, end, bottom); bits 0-3 of [default] leave start, top, end, bottom at 0 (c_2.kt's calls). */
    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            start = if (default and 1 != 0) 0.dp else start.dp,
            top = if (default and 2 != 0) 0.dp else top.dp,
            end = if (default and 4 != 0) 0.dp else end.dp,
            bottom = if (default and 8 != 0) 0.dp else bottom.dp,
        )

    /** d is Spacer(modifier), called with an explicit composer (c_2.kt's calls). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, composer: androidx.compose.runtime.Composer) {
        val call: @androidx.compose.runtime.Composable () -> Unit = { Spacer(modifier) }
        (call as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
