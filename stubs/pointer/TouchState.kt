// Stands in for pointer.TouchState, the PointerInputFilter of compose-ui's PointerInteropFilter; dispatchState is its private DispatchToViewState, set by its ordinal counted from 1 (2 dispatching, 3 not), by reflection.
package pointer

import androidx.compose.ui.input.pointer.PointerInputFilter

typealias TouchState = PointerInputFilter

private fun PointerInputFilter.stateField() = javaClass.getDeclaredField("state").also { it.isAccessible = true }

var PointerInputFilter.dispatchState: Int
    get() = (stateField().get(this) as Enum<*>).ordinal + 1
    set(value) {
        val field = stateField()
        field.set(this, field.type.enumConstants[value - 1])
    }
