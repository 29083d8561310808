// Stands in for the R8 call forms of compose-ui's TextLayoutResult line getters (lineForOffset, lineLeft, lineRight,
// lineTop, lineBottom are its getLineForOffset, getLineLeft, getLineRight, getLineTop, getLineBottom).
package uitext

import androidx.compose.ui.text.TextLayoutResult

fun TextLayoutResult.lineForOffset(offset: Int): Int = getLineForOffset(offset)

fun TextLayoutResult.lineLeft(line: Int): Float = getLineLeft(line)

fun TextLayoutResult.lineRight(line: Int): Float = getLineRight(line)

fun TextLayoutResult.lineTop(line: Int): Float = getLineTop(line)

fun TextLayoutResult.lineBottom(line: Int): Float = getLineBottom(line)
