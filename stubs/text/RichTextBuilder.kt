// Stands in for text.RichTextBuilder, the renamed androidx.compose.ui.text.AnnotatedString.Builder.
package text

typealias RichTextBuilder = androidx.compose.ui.text.AnnotatedString.Builder

fun androidx.compose.ui.text.AnnotatedString.Builder.build(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()
