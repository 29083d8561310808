/*
 * Composable lambda that calls Carousel in mode 0 and LoadingAnimation otherwise, passing the
 * stored modifier and size and flags with bit 1 set through p0.t_2.n. The incoming changed value
 * is ignored.
 */
package app.premium2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.premium.PremiumUiUtils

class CarouselPageLambda(
    val modifier: Modifier,
    val flags: Int,
    val size: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> PremiumUiUtils.Carousel(modifier, composer, p0.t_2.n(flags or 1), size)
            else -> PremiumUiUtils.LoadingAnimation(modifier, composer, p0.t_2.n(flags or 1), size)
        }
    }
}
