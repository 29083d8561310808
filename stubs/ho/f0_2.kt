// Stands in for ho.f0_2, material3's DividerKt under R8's name: d is HorizontalDivider called with its composer.
package ho

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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

    private val string: @Composable (Int, Array<Any?>) -> String = { id, formatArgs -> @Suppress("UNCHECKED_CAST") stringResource(id, *(formatArgs as Array<Any>)) }

    /** stringResource(id, formatArgs) called with its composer (a composable lambda takes the composer and changed last). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun w(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        (string as Any as (Int, Array<Any?>, Composer, Int) -> String).invoke(id, formatArgs, composer, 0)

    private val plainString: @Composable (Int) -> String = { id -> stringResource(id) }

    /** stringResource(id) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun v(id: Int, composer: Composer): String = (plainString as Any as (Int, Composer, Int) -> String).invoke(id, composer, 0)
}
