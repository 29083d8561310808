// Stands in for typeface.StyleMapping, compose-ui-text's internal getAndroidTypefaceStyle (a weight and style as a Typeface style).
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package typeface

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

object StyleMapping {
    @JvmStatic
    fun typefaceStyle(weight: FontWeight, style: FontStyle): Int = getAndroidTypefaceStyle(weight, style)
}
