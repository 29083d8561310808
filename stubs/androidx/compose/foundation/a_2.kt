// Stands in for androidx.compose.foundation.a_2, foundation's ClickableKt under R8's name: i is clickable(onClick) with its defaults.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    @JvmStatic
    fun i(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** background(color, shape) */
    @JvmStatic
    fun e(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    private val image: @Composable (Painter, String?, Modifier, Alignment, ContentScale, Float, ColorFilter?) -> Unit =
        { painter, description, modifier, alignment, contentScale, alpha, colorFilter ->
            Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter)
        }

    /** Image(painter, ...) called with its composer; bits 2-6 of [default] leave modifier, alignment, scale, alpha and filter at theirs. */
    @JvmStatic
    fun c(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) {
        (image as ComposableLambda).invoke(
            painter, description,
            if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
            if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            if (default and 32 != 0) DefaultAlpha else alpha,
            if (default and 64 != 0) null else colorFilter,
            composer, 0,
        )
    }
}
