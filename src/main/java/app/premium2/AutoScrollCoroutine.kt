package app.premium2

import kotlinx.coroutines.delay

suspend fun autoScrollToNextPage(currentPage: Int, pageCount: Int, pagerState: b0.i0_2, resetPage: Int) {
    delay(283)
    // For example, with pageCount 5, page 3 moves to 4 and page 4 goes to resetPage.
    if (currentPage < pageCount - 1) {
        b0.i0_2.g(pagerState, currentPage + 1)
    } else {
        // Past the last page the pager goes back to resetPage.
        b0.i0_2.t(pagerState, resetPage)
    }
}
