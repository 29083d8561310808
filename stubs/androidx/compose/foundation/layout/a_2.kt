// Stands in for androidx.compose.foundation.layout.a_2, foundation-layout's PaddingKt under R8's name: s is padding(horizontal, vertical) with its defaults mask.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** Bit 0 of [default] leaves horizontal at 0, bit 1 vertical. */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(
            horizontal = if (default and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (default and 2 != 0) 0.dp else vertical.dp,
        )

    /** padding(all) */
    @JvmStatic
    fun q(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun r(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(start, top, end, bottom); bits 0-3 of [default] leave that side at 0. */
    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            start = if (default and 1 != 0) 0.dp else start.dp,
            top = if (default and 2 != 0) 0.dp else top.dp,
            end = if (default and 4 != 0) 0.dp else end.dp,
            bottom = if (default and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(horizontal) with the vertical left at 0 (bit 1 of [default]). */
    @JvmStatic
    fun r(modifier: Modifier, horizontal: Float, default: Int): Modifier = s(modifier, horizontal, 0f, default or 2)

    private val spacer: @Composable (Modifier) -> Unit = { modifier -> Spacer(modifier) }

    /** Spacer(modifier) called with its composer. */
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer) {
        (spacer as ComposableLambda).invoke(modifier, composer, 0)
    }

    /** g: a square area (aspectRatio(1f)) */
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.aspectRatio(1f)

    /** padding(paddingValues) */
    @JvmStatic
    fun p(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** n is navigationBarsPadding() (a guess from its one call: a bottom sheet's full-width body). */
    @JvmStatic
    fun n(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
}
