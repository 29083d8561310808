// Stands in for font.FontKey, compose-ui-text's internal TypefaceRequest: family, weight, style and synthesis are its own fields.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest

typealias FontKey = TypefaceRequest

val TypefaceRequest.family: FontFamily? get() = fontFamily

val TypefaceRequest.weight: FontWeight get() = fontWeight

val TypefaceRequest.style: FontStyle get() = fontStyle

val TypefaceRequest.synthesis: FontSynthesis get() = fontSynthesis
