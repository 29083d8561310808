// Stands in for paragraph.TextMeasureInput, compose-ui-text's paragraph intrinsics (AndroidParagraphIntrinsics) made
// from a style, the font resolver, the density, the text and its span styles and placeholders, through
// ParagraphIntrinsics, its public factory.
package paragraph

import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

fun TextMeasureInput(
    style: TextStyle,
    fontFamilyResolver: FontFamily.Resolver,
    density: Density,
    text: String,
    spanStyles: List<Nothing>?,
    placeholders: List<Nothing>?,
): ParagraphIntrinsics = ParagraphIntrinsics(text, style, spanStyles ?: emptyList(), placeholders ?: emptyList(), density, fontFamilyResolver)
