// Stands in for editing.EditCommand, the renamed androidx.compose.ui.text.input.EditCommand.
package editing

typealias EditCommand = androidx.compose.ui.text.input.EditCommand
