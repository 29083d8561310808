// Stands in for selection.SelectionController, compose foundation's TextFieldSelectionManager (Kotlin-internal) under a
// renamed package: setActive is its private updateFloatingToolbar, setHandleState its private handle-state setter
// (both reached by reflection), enterSelection its enterSelectionMode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package selection

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

typealias SelectionController = TextFieldSelectionManager

fun TextFieldSelectionManager.setActive(show: Boolean) {
    val method = TextFieldSelectionManager::class.java.getDeclaredMethod("updateFloatingToolbar", Boolean::class.javaPrimitiveType)
    method.isAccessible = true
    method.invoke(this, show)
}

fun TextFieldSelectionManager.setHandleState(state: Any) {
    val method = TextFieldSelectionManager::class.java.getDeclaredMethod("setHandleState", HandleState::class.java)
    method.isAccessible = true
    method.invoke(this, state)
}

fun TextFieldSelectionManager.enterSelection(showFloatingToolbar: Boolean) = enterSelectionMode(showFloatingToolbar)
