// Stands in for u1.y_2, compose-ui's private LayoutNodeSubcompositionsState.NodeState under R8's name, holding the real one: f is its activeState, read by reflection.
package u1

import androidx.compose.runtime.MutableState

class y_2(private val target: Any) {
    @Suppress("UNCHECKED_CAST")
    val f: MutableState<Boolean>
        get() = target.javaClass.getDeclaredField("activeState").apply { isAccessible = true }.get(target) as MutableState<Boolean>
}
