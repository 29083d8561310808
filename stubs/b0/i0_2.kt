// Stands in for b0.i0_2, compose foundation's PagerState under R8's name (o is currentPage); it holds the real pager state.
package b0

import androidx.compose.foundation.pager.PagerState

open class i0_2(@JvmField val state: PagerState) {
    fun o(): Int = state.currentPage
}
