// Stands in for editing.CommitTextCommand, the renamed androidx.compose.ui.text.input.CommitTextCommand (annotatedText is its annotatedString).
package editing

typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand

val androidx.compose.ui.text.input.CommitTextCommand.annotatedText: androidx.compose.ui.text.AnnotatedString get() = annotatedString
