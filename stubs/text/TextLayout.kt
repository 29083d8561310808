// Stands in for text.TextLayout, the renamed androidx.compose.ui.text.TextLayoutResult, with its getters under the names
// the decompiled code calls them by.
package text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

typealias TextLayout = TextLayoutResult

fun TextLayoutResult.lineForOffset(offset: Int): Int = getLineForOffset(offset)

fun TextLayoutResult.paragraphDirection(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)

fun TextLayoutResult.bidiRunDirection(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)
