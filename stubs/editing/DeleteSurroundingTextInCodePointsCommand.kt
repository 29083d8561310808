// Stands in for editing.DeleteSurroundingTextInCodePointsCommand, the renamed androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand.
package editing

typealias DeleteSurroundingTextInCodePointsCommand = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
