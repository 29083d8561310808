/*
 * Draws one page of the premium carousel: it picks one of five raw animations by page and shows it
 * in an animated banner. The b0.l0 constructor argument is kept as a b0.i0_2, and its state and
 * the scope go into a LaunchTask built for each page.
 */
package app.premium2

import androidx.compose.runtime.Composer
import app.melvovan.task.LaunchTask
import kotlinx.coroutines.CoroutineScope
import app.premium.PremiumUiUtils
import ixvelio.app.remove.R

class CarouselPagerContent(
    pagerState: b0.l0,
    val scope: CoroutineScope,
) : (b0.z_2, Int, Composer, Int) -> Unit {

    val pagerState: b0.i0_2 = pagerState

    override fun invoke(pagerScope: b0.z_2, page: Int, composer: Composer, changed: Int) {
        // Five animations repeat across the pages.
        val position = page % 5
        // Page 7 gives position 2, the enhance animation. Position 4 falls to the else branch.
        val animation = when (position) {
            0 -> R.raw.premium_carousel_super_eraser
            1 -> R.raw.premium_carousel_remove_bg
            2 -> R.raw.premium_carousel_enhance
            3 -> R.raw.premium_carousel_fairyai
            else -> R.raw.premium_carousel_more
        }
        // The banner is active when pagerState.o() equals this page.
        PremiumUiUtils.AnimatedBanner(
            animation,
            pagerState.o() == page,
            LaunchTask(scope, page, 1000, pagerState.state, 500, 2),
            null,
            false,
            composer,
            0,
            24,
        )
    }
}
