package app.premium

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.premium2.CarouselPageLambda
import app.premium2.CarouselPagerContent
import app.premium2.CarouselRowBuilder
import app.premium2.CarouselWrapper
import app.premium2.PremiumCarouselItem
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import effect.FilterType
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem

/** Shared helpers of the premium and template screens. */
object PremiumUiUtils {

    /** Width over height of the template's canvas. */
    @JvmStatic
    fun getAspectRatioValue(template: Template): Float =
        template.aspectRatio.width.toFloat() / template.aspectRatio.height

    /** The canvas ratio as ConstraintLayout's dimensionRatio ("W:H"); null for an empty side. */
    @JvmStatic
    fun getAspectRatioLabel(template: Template): String? {
        val ratio = template.aspectRatio
        if (ratio.width <= 0 || ratio.height <= 0) return null
        return "${ratio.width}:${ratio.height}"
    }

    /** The "original" entry of the filter menu: the one that applies no filter. */
    @JvmStatic
    fun isDefaultFilter(itemFilter: FilterItem): Boolean = itemFilter.type == FilterType.NONE

    /** Whether the filter waits for premium: the photo editor's filters are all free. */
    @JvmStatic
    fun isLocked(item: FilterItem): Boolean = false

    /*
     * The paywall's carousel pieces, called as the Compose compiler calls them: the composer, the
     * changed bits and the mask of defaulted arguments come last. Each opens a restart group and
     * hands its own lambda (CarouselPageLambda, CarouselWrapper, PremiumCarouselItem) to the scope.
     */

    /** Pages of feature animations; the shown page's animation plays and then moves the pager on. */
    @JvmStatic
    fun Carousel(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val c = composer.startRestartGroup(-1404418405)
        val mod = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        runContent(c) {
            // 1000 pages starting at 500, so the pager can be swiped either way.
            val pagerState = rememberPagerState(500) { 1000 }
            val scope = rememberCoroutineScope()
            val pageContent = remember(pagerState, scope) { CarouselPagerContent(b0.l0(pagerState), scope) }
            HorizontalPager(pagerState, mod) { page -> pageContent(this, page, currentComposer, 0) }
        }
        c.endRestartGroup()?.updateScope(CarouselPageLambda(mod, changed, defaults, 0))
    }

    /** The row of blank cards shown while the carousel has nothing yet. */
    @JvmStatic
    fun LoadingAnimation(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val c = composer.startRestartGroup(1524271302)
        val mod = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        runContent(c) {
            LazyRow(mod, userScrollEnabled = false, content = CarouselRowBuilder)
        }
        c.endRestartGroup()?.updateScope(CarouselPageLambda(mod, changed, defaults, 1))
    }

    /**
     * A Lottie animation (a raw resource) that plays while [playing] and is rewound otherwise;
     * [onFinished] runs when a play ends. [loop] (default false) repeats it instead.
     */
    @JvmStatic
    fun AnimatedBanner(
        animation: Int,
        playing: Boolean,
        onFinished: () -> Unit,
        modifier: Modifier?,
        loop: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer.startRestartGroup(-227606347)
        val mod = if (defaults and 8 != 0 || modifier == null) Modifier else modifier
        val repeat = if (defaults and 16 != 0) false else loop
        runContent(c) {
            val finished by rememberUpdatedState(onFinished)
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply {
                        setAnimation(animation)
                        if (repeat) repeatCount = LottieDrawable.INFINITE
                        addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animator: Animator) {
                                finished()
                            }
                        })
                    }
                },
                modifier = mod,
                update = { view ->
                    if (playing) {
                        if (!view.isAnimating) view.playAnimation()
                    } else {
                        view.pauseAnimation()
                        view.progress = 0f
                    }
                },
            )
        }
        c.endRestartGroup()?.updateScope(CarouselWrapper(animation, playing, onFinished, mod, repeat, changed, defaults))
    }

    /** One feature line: its icon, its name in [textColor] and a trailing mark tinted [markColor]. */
    @JvmStatic
    fun FeatureItem(
        icon: Painter,
        title: String,
        textColor: Long,
        markColor: Long,
        modifier: Modifier?,
        mark: Painter,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer.startRestartGroup(1876412003)
        val mod = if (defaults and 16 != 0 || modifier == null) Modifier else modifier
        runContent(c) {
            Row(mod, verticalAlignment = Alignment.CenterVertically) {
                Image(icon, null, Modifier.size(24.dp))
                Text(title, Modifier.padding(horizontal = 8.dp).weight(1f), color = Color(textColor.toULong()))
                Image(mark, null, Modifier.size(20.dp), colorFilter = ColorFilter.tint(Color(markColor.toULong())))
            }
        }
        c.endRestartGroup()?.updateScope(PremiumCarouselItem(icon, title, textColor, markColor, mod, mark, changed, defaults))
    }

    /** Runs composable content in the given composer (a @Composable lambda takes the composer at run time). */
    private fun runContent(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
