package walkthrough

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import ixvelio.app.remove.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** One walkthrough slide: its caption and its picture. */
data class NavItem(@StringRes val title: Int, @RawRes val image: Int)

/** The slides shown for the service picked in the survey. */
data class WalkthroughData(val pages: List<NavItem>) {
    companion object {
        /** The demo pictures of the picked service (the survey's keys); remove objects when none was picked. */
        fun forService(service: String): WalkthroughData {
            val (first, second) = when (service) {
                "enhance_image" -> R.raw.ixvelio_enhance_demo_1 to R.raw.ixvelio_enhance_demo_2
                "remove_background" -> R.raw.remove_bg_demo_1 to R.raw.remove_bg_demo_2
                "anime" -> R.raw.anime_demo_1 to R.raw.anime_demo_2
                else -> R.raw.ixvelio_demo_1 to R.raw.ixvelio_demo_2
            }
            return WalkthroughData(
                listOf(NavItem(R.string.walkthrough_slide_pick, first), NavItem(R.string.walkthrough_slide_result, second))
            )
        }
    }
}

/** The walkthrough: its slides, the service they show, and whether the user went through to the end. */
data class WalkthroughState(val walkthroughData: WalkthroughData, val service: String, val isCompleted: Boolean)

class WalkthroughViewModel(service: String) : ViewModel() {
    val state = MutableStateFlow(WalkthroughState(WalkthroughData.forService(service), service, false))
}

/** A slide's Next: scrolls the pager on from slide [page]. */
class NextAction(
    private val scope: CoroutineScope,
    private val pager: b0.i0_2,
    private val page: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { pager.state.animateScrollToPage(page + 1) }
    }
}
