// Stands in for pointer.TouchInputScope, the renamed compose-ui PointerInputScope.
package pointer

typealias TouchInputScope = androidx.compose.ui.input.pointer.PointerInputScope
