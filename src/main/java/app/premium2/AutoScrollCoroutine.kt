package app.premium2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

suspend fun autoScrollToNextPage(currentPage: Int, pageCount: Int, pagerState: PagerState, resetPage: Int) {
    delay(283)
    // For example, with pageCount 5, page 3 moves to 4 and page 4 goes to resetPage.
    if (currentPage < pageCount - 1) {
        pagerState.animateScrollToPage(currentPage + 1)
    } else {
        // Past the last page the pager goes back to resetPage.
        pagerState.scrollToPage(resetPage)
    }
}
