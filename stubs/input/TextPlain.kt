// Stands in for input.plain, AnnotatedString's text as the decompiled code reads it off TextFieldValue.text (already
// the plain text here, as FieldValue is TextFieldValue).
package input

val String.plain: String get() = this
