// Stands in for strings.StringChecks, kotlin.text's isBlank and contains(other, ignoreCase) under renamed names.
package strings

object StringChecks {
    @JvmStatic
    fun isBlankText(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun containsText(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
