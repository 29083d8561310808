// Stands in for androidx.compose.foundation.layout.d_2, foundation-layout's SizeKt under R8's name: a is the full-width modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** height */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size */
    @JvmStatic
    fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width */
    @JvmStatic
    fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** wrapContentSize(align) (the defaults mask leaves unbounded false) */
    @JvmStatic
    fun n(modifier: Modifier, align: androidx.compose.ui.Alignment, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier =
        modifier.wrapContentSize(align)

    /** m is wrapContentHeight(). */
    @JvmStatic
    fun m(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
