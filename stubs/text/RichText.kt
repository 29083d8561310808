// Stands in for text.RichText, the renamed androidx.compose.ui.text.AnnotatedString, made as R8's defaults constructor
// makes it (text, span styles, defaults mask: a masked argument takes AnnotatedString's default); plainText is its text.
package text

import androidx.compose.ui.text.AnnotatedString

typealias RichText = AnnotatedString

@Suppress("UNCHECKED_CAST")
fun RichText(text: String, spanStyles: List<*>?, defaults: Int): AnnotatedString =
    if (defaults and 2 != 0 || spanStyles == null) AnnotatedString(text)
    else AnnotatedString(text, spanStyles as List<AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>)

val AnnotatedString.plainText: String get() = text
