// Stands in for editing.SetComposingRegionCommand, the renamed androidx.compose.ui.text.input.SetComposingRegionCommand.
package editing

typealias SetComposingRegionCommand = androidx.compose.ui.text.input.SetComposingRegionCommand
