// Stands in for pointer.TouchPass, the renamed compose-ui PointerEventPass.
package pointer

typealias TouchPass = androidx.compose.ui.input.pointer.PointerEventPass
