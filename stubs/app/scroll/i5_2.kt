// Stands in for app.scroll.i5_2, material3's TextKt under R8's name: b is Text called with its composer and defaults mask (the sizes the app never sets stay unspecified).
package app.scroll

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

object i5_2 {
    private class Args(
        val text: String, val modifier: Modifier, val color: Color, val fontStyle: FontStyle?, val fontWeight: FontWeight?,
        val fontFamily: FontFamily?, val textDecoration: TextDecoration?, val textAlign: TextAlign?, val overflow: TextOverflow,
        val softWrap: Boolean, val maxLines: Int, val minLines: Int, val onTextLayout: ((TextLayoutResult) -> Unit)?, val style: TextStyle,
    )

    private val text: @Composable (Args) -> Unit = { a ->
        Text(
            a.text, a.modifier, a.color, fontStyle = a.fontStyle, fontWeight = a.fontWeight, fontFamily = a.fontFamily,
            textDecoration = a.textDecoration, textAlign = a.textAlign, overflow = a.overflow, softWrap = a.softWrap,
            maxLines = a.maxLines, minLines = a.minLines, onTextLayout = a.onTextLayout, style = a.style,
        )
    }

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val args = Args(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(4)) fontStyle else null,
            if (given(5)) fontWeight else null,
            if (given(6)) fontFamily else null,
            if (given(8)) textDecoration else null,
            if (given(9)) textAlign else null,
            if (given(11)) overflows.getOrElse(overflow - 1) { TextOverflow.Clip } else TextOverflow.Clip,
            if (given(12)) softWrap else true,
            if (given(13)) maxLines else Int.MAX_VALUE,
            if (given(14)) minLines else 1,
            if (given(15)) onTextLayout else null,
            style,
        )
        (this.text as ComposableLambda).invoke(args, composer, 0)
    }

    /** The same, with the colour as a Color (the app's theme colours). */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = b(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )

    /** TextOverflow by its value: 1 Clip, 2 Ellipsis, 3 Visible. */
    private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)
}
