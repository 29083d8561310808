// Stands in for editing.DeleteSurroundingTextCommand, the renamed androidx.compose.ui.text.input.DeleteSurroundingTextCommand.
package editing

typealias DeleteSurroundingTextCommand = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
