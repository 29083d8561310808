// Stands in for editing.EditBuffer, the renamed androidx.compose.ui.text.input.EditingBuffer.
package editing

typealias EditBuffer = androidx.compose.ui.text.input.EditingBuffer
