// Stands in for effects.Effects, Compose runtime's LaunchedEffect(key1, key2, block) called with its composer (onChange;
// the block is a suspend CoroutineScope block; the last two are the changed flags and the defaults mask).
package effects

import androidx.compose.runtime.Composer

object Effects {
    @JvmStatic
    fun onChange(key1: Any?, block: Any, key2: Any?, @Suppress("UNUSED_PARAMETER") unused: Any?, composer: Composer,
                 @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        runtime.Effects.launchedEffect2(key1, key2, block, composer)
}
