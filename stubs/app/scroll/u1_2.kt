// Stands in for app.scroll.u1_2, material3's IconKt under R8's name: a is Icon(painter, ...) called with its composer.
package app.scroll

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object u1_2 {
    private val icon: @Composable (Painter, String?, Modifier, Color?) -> Unit = { painter, description, modifier, tint ->
        Icon(painter, description, modifier, tint ?: LocalContentColor.current)
    }

    /** Bits 2 and 3 of [default] leave the modifier and the tint at theirs. */
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) {
        (icon as ComposableLambda).invoke(
            painter, description, if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0) null else tint, composer, 0,
        )
    }
}
