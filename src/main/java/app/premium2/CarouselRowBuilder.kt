/*
 * Fills a lazy list with 500 items, each drawn by CarouselContent.carouselItem.
 */
package app.premium2

import androidx.compose.foundation.lazy.LazyListScope

object CarouselRowBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(500, null, z.w_2.f, CarouselContent.carouselItem)
    }
}
