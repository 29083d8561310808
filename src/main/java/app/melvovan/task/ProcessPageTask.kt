package app.melvovan.task

import androidx.compose.foundation.pager.PagerState

/** Moves to page with the pager's animation; a page outside 0 until pageCount moves to resetPage. */
suspend fun ProcessPageTask(page: Int, pageCount: Int, pagerState: PagerState, resetPage: Int) {
    pagerState.animateScrollToPage(if (page in 0 until pageCount) page else resetPage)
}
