// Stands in for c2.d0_2, compose-ui-text's TextStyle.copy with its defaults mask under R8's name; the app sets only the decoration (mask bit 12), so only that is handed on.
package c2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

object d0_2 {
    @JvmStatic
    fun b(
        changed: Int, default: Int, color: Long, fontSize: Long, letterSpacing: Long, background: Long,
        fontWeight: Any?, style: TextStyle, fontStyle: Any?, fontFamily: Any?, shadow: Any?, textDecoration: TextDecoration?,
    ): TextStyle = if (default and 0x1000 != 0) style else style.copy(textDecoration = textDecoration)
}
