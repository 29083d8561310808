// Stands in for runtime.Effects, Compose's effect handlers called with an explicit composer: sideEffect, launchedEffect
// (one or two keys; the block is a suspend CoroutineScope block) and disposableEffect (the effect is a
// DisposableEffectScope block).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
object Effects {
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: Composer) = run(composer) { SideEffect(effect) }

    @JvmStatic
    fun launchedEffect(key: Any?, block: Any, composer: Composer) =
        run(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic
    fun launchedEffect2(key1: Any?, key2: Any?, block: Any, composer: Composer) =
        run(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Any, composer: Composer) =
        run(composer) { DisposableEffect(key) { (effect as (DisposableEffectScope) -> DisposableEffectResult).invoke(this) } }
}
