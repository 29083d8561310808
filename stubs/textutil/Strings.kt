// Stands in for textutil.Strings, an R8-outlined string concatenation: combine(suffix, text) is text + suffix.
package textutil

object Strings {
    @JvmStatic
    fun combine(suffix: String, text: String): String = text + suffix
}
