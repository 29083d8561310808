// Stands in for editing.SetComposingTextCommand, the renamed androidx.compose.ui.text.input.SetComposingTextCommand (annotatedText is its annotatedString).
package editing

typealias SetComposingTextCommand = androidx.compose.ui.text.input.SetComposingTextCommand

val androidx.compose.ui.text.input.SetComposingTextCommand.annotatedText: androidx.compose.ui.text.AnnotatedString get() = annotatedString
