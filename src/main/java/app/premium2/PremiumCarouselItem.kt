/*
 * Composable lambda that calls PremiumUiUtils.FeatureItem again with its stored values in order.
 * main, with bit 1 set, goes through p0.t_2.n, and the incoming changed value is ignored.
 */
package app.premium2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.premium.PremiumUiUtils

class PremiumCarouselItem(
    val start: k1.b_2,
    val middle: String,
    val end: Long,
    val fallback: Long,
    val preferred: Modifier,
    val edgeGap: k1.b_2,
    val main: Int,
    val end2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PremiumUiUtils.FeatureItem(start, middle, end, fallback, preferred, edgeGap, composer, p0.t_2.n(main or 1), end2)
    }
}
