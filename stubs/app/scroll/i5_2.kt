// Stands in for app.scroll.i5_2, material3's TextKt under R8's name: b is Text(String, ...) called with its composer,
// the defaults mask choosing Text's own defaults.
package app.scroll

import androidx.compose.material3.LocalTextStyle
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object i5_2 {
    /** Text's arguments with the defaults mask applied (shared with material's TextKt, i0.k4_2). */
    class Args(
        val text: String, val modifier: Modifier, val color: Color, val fontSize: TextUnit, val fontStyle: FontStyle?,
        val fontWeight: FontWeight?, val fontFamily: FontFamily?, val letterSpacing: TextUnit,
        val textDecoration: TextDecoration?, val textAlign: TextAlign?, val lineHeight: TextUnit, val overflow: TextOverflow,
        val softWrap: Boolean, val maxLines: Int, val minLines: Int, val onTextLayout: ((TextLayoutResult) -> Unit)?,
        val style: TextStyle?,
    )

    private val text: @Composable (Args) -> Unit = { a ->
        Text(
            a.text, a.modifier, a.color, a.fontSize, a.fontStyle, a.fontWeight, a.fontFamily, a.letterSpacing,
            a.textDecoration, a.textAlign, a.lineHeight, a.overflow, a.softWrap, a.maxLines, a.minLines, a.onTextLayout,
            a.style ?: LocalTextStyle.current,
        )
    }

    /** A TextUnit from its packed value (type in the high word: 1 sp, 2 em; else unspecified). */
    private fun textUnit(packed: Long): TextUnit {
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** Text's arguments as R8's call passes them: packed units, the overflow's ordinal, the defaults mask. */
    fun args(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, default: Int,
    ): Args {
        fun d(bit: Int) = default and (1 shl bit) != 0
        // Only 2 (Ellipsis) and 3 (Visible) keep their own kind here, and every other overflow
        // value becomes Clip, whereas Text itself keeps whatever overflow value it is given.
        return Args(
            text,
            if (d(1) || modifier == null) Modifier else modifier,
            if (d(2)) Color.Unspecified else color,
            if (d(3)) TextUnit.Unspecified else textUnit(fontSize),
            if (d(4)) null else fontStyle,
            if (d(5)) null else fontWeight,
            if (d(6)) null else fontFamily,
            if (d(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            if (d(8)) null else textDecoration,
            if (d(9)) null else textAlign,
            if (d(10)) TextUnit.Unspecified else textUnit(lineHeight),
            when { d(11) -> TextOverflow.Clip; overflow == 2 -> TextOverflow.Ellipsis; overflow == 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
            if (d(12)) true else softWrap,
            if (d(13)) Int.MAX_VALUE else maxLines,
            if (d(14)) 1 else minLines,
            if (d(15)) null else onTextLayout,
            if (d(16)) null else style,
        )
    }

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // The changed and changed1 masks are dropped here and the lambda always gets 0, unlike
        // Text itself, which reads its changed masks to skip recomposing when its arguments are
        // known to be unchanged.
        val args = args(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, default,
        )
        (this.text as ComposableLambda).invoke(args, composer, 0)
    }

    /** The same, with the colour as its packed value. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = b(
        text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}
