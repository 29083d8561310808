/*
 * Composable lambda that forwards its stored values to PremiumUiUtils.AnimatedBanner, with mode
 * first and with flags, with bit 1 set, passed through p0.t_2.n. The incoming changed value is
 * unused.
 */
package app.premium2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.premium.PremiumUiUtils

class CarouselWrapper(
    val mode: Int,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val isSelected: Boolean,
    val flags: Int,
    val end: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PremiumUiUtils.AnimatedBanner(
            mode,
            enabled,
            onClick,
            modifier,
            isSelected,
            composer,
            p0.t_2.n(flags or 1),
            end,
        )
    }
}
