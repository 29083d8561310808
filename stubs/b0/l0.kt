// Stands in for b0.l0, compose foundation's DefaultPagerState (internal) under R8's name; it holds the real pager state.
package b0

import androidx.compose.foundation.pager.PagerState

class l0(state: PagerState) : i0_2(state)
