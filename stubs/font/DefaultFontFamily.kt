// Stands in for font.DefaultFontFamily, the renamed androidx.compose.ui.text.font.DefaultFontFamily.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)
package font

typealias DefaultFontFamily = androidx.compose.ui.text.font.DefaultFontFamily
