// Stands in for pointer.TouchChange, the renamed compose-ui PointerInputChange.
package pointer

typealias TouchChange = androidx.compose.ui.input.pointer.PointerInputChange
