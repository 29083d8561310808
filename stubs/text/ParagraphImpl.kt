// Stands in for text.ParagraphImpl, compose-ui-text's AndroidParagraph, made from paragraph intrinsics, a line limit,
// ellipsis and packed constraints through Paragraph, its public factory.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.unit.Constraints

typealias ParagraphImpl = Paragraph

fun ParagraphImpl(intrinsics: ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): Paragraph =
    Paragraph(intrinsics, Constraints(constraints), maxLines, ellipsis)
