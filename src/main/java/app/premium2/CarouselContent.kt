/*
 * Holds one item lambda for a lazy row; each call draws the same grey rounded box, whatever its
 * index.
 */
package app.premium2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The loading row's item (CarouselRowBuilder): a blank card in place of a carousel page. */
object CarouselContent {
    /**
     * The Int index goes unused; padding comes before size, so each card takes 136 by 176 dp, with
     * an 8 dp gap on every side.
     */
    val carouselItem: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            Modifier.padding(8.dp).size(120.dp, 160.dp)
                .background(Color.LightGray, RoundedCornerShape(12.dp))
        )
    }
}
