// Stands in for editing.DeleteAllCommand, the renamed androidx.compose.ui.text.input.DeleteAllCommand.
package editing

typealias DeleteAllCommand = androidx.compose.ui.text.input.DeleteAllCommand
