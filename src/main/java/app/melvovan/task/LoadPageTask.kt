package app.melvovan.task

import androidx.compose.foundation.pager.PagerState

/** Shows page at once; a page outside 0 until pageCount shows resetPage instead. */
suspend fun LoadPageTask(page: Int, pageCount: Int, pagerState: PagerState, resetPage: Int) {
    pagerState.scrollToPage(if (page in 0 until pageCount) page else resetPage)
}
