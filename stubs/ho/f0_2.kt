// Stands in for ho.f0_2, material3's DividerKt under R8's name: d is HorizontalDivider called with its composer.
package ho

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

object f0_2 {
    private val divider: @Composable (Modifier, Dp, Color) -> Unit = { modifier, thickness, color ->
        HorizontalDivider(modifier, thickness, color)
    }

    /** Bits 0 and 1 of [default] leave the modifier and the thickness at theirs. */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        (divider as ComposableLambda).invoke(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else Dp(thickness),
            Color(color.toULong()),
            composer,
            0,
        )
    }

    /** stringResource(id) */
    @JvmStatic
    fun v(id: Int, composer: Composer): String {
        @Suppress("UNCHECKED_CAST")
        return (string as (Int, Composer, Int) -> String)(id, composer, 0)
    }

    private val string: @Composable (Int) -> String = { id -> stringResource(id) }

    private val format: @Composable (Int, Array<Any?>) -> String = { id, args -> @Suppress("UNCHECKED_CAST") stringResource(id, *(args as Array<Any>)) }

    /** stringResource(id, args) */
    @JvmStatic
    fun w(id: Int, args: Array<Any?>, composer: Composer): String {
        @Suppress("UNCHECKED_CAST")
        return (format as (Int, Array<Any?>, Composer, Int) -> String)(id, args, composer, 0)
    }
}
