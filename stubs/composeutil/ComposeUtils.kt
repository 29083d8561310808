// Stands in for composeutil.ComposeUtils, Compose helpers under a renamed package: mutableIntStateOf, painterResource
// (called with an explicit composer) and the Updater's set (store the value, apply the setter when it changed).
package composeutil

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.painter.Painter

object ComposeUtils {
    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        val call: @Composable () -> Unit = { painter = androidx.compose.ui.res.painterResource(id) }
        (call as Any as (Composer, Int) -> Unit).invoke(composer, 0)
        return painter!!
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, value: Any?, setter: Any) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any.(Any?) -> Unit)
        }
    }
}
