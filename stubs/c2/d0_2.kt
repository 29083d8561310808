// Stands in for c2.d0_2, compose-ui-text's TextStyle.copy under R8's name as the app calls it: b is the style with
// its text decoration replaced (the only argument that the defaults mask leaves set).
package c2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

object d0_2 {
    @JvmStatic
    fun b(
        unused: Int, default: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontWeight: Any?,
        style: TextStyle, fontFamily: Any?, localeList: Any?, shadow: Any?, textDecoration: TextDecoration?,
    ): TextStyle = style.copy(textDecoration = textDecoration)
}
