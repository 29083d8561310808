// Stands in for editing.FinishComposingTextCommand, the renamed androidx.compose.ui.text.input.FinishComposingTextCommand.
package editing

typealias FinishComposingTextCommand = androidx.compose.ui.text.input.FinishComposingTextCommand
