// Stands in for i0.k4_2, compose material's TextKt under R8's name: b is Text(String, ...) called with its composer,
// the colour as its packed value, the defaults mask choosing Text's own defaults.
package i0

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.scroll.i5_2
import app.scroll.i5_2.Args
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object k4_2 {
    private val text: @Composable (Args) -> Unit = { a ->
        Text(
            a.text, a.modifier, a.color, a.fontSize, a.fontStyle, a.fontWeight, a.fontFamily, a.letterSpacing,
            a.textDecoration, a.textAlign, a.lineHeight, a.overflow, a.softWrap, a.maxLines, a.minLines, a.onTextLayout,
            a.style ?: LocalTextStyle.current,
        )
    }

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // changed and changed1 are dropped and the lambda gets 0, so Compose treats every argument
        // as uncertain and compares it itself rather than using the caller's change flags.
        val args = i5_2.args(
            text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, default,
        )
        (this.text as ComposableLambda).invoke(args, composer, 0)
    }
}
