// Stands in for editing.SetSelectionCommand, the renamed androidx.compose.ui.text.input.SetSelectionCommand.
package editing

typealias SetSelectionCommand = androidx.compose.ui.text.input.SetSelectionCommand
