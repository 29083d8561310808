// Stands in for font.FontStyles, compose-ui-text's FontStyle value check: equal compares a FontStyle with a style value
// (0 normal, 1 italic), whichever side each is given on.
package font

import androidx.compose.ui.text.font.FontStyle

object FontStyles {
    @JvmStatic
    fun equal(style: Int, other: FontStyle): Boolean = style == other.value

    @JvmStatic
    fun equal(style: FontStyle, other: Int): Boolean = style.value == other

    @JvmStatic
    fun equal(style: Int, other: Int): Boolean = style == other
}
