// Stands in for pointer.DispatchItem, the renamed androidx.compose.ui.input.pointer.PointerInputChange.
package pointer

typealias DispatchItem = androidx.compose.ui.input.pointer.PointerInputChange
