// Stands in for androidx.compose.foundation.lazy.layout.u0_2, foundation's package-private LazySaveableStateHolder under R8's name, holding the real one: it is that SaveableStateHolder, and b is its wrappedHolder state, read by reflection.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder

class u0_2(private val target: SaveableStateHolder) : SaveableStateHolder by target {
    @Suppress("UNCHECKED_CAST")
    val b: MutableState<SaveableStateHolder?>
        get() = target.javaClass.getDeclaredField("wrappedHolder\$delegate").apply { isAccessible = true }.get(target)
            as MutableState<SaveableStateHolder?>
}
