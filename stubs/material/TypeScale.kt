// Stands in for material.TypeScale, the renamed material3 Typography, with the styles the decompiled code reads under
// their old names: body (bodyMedium), title (titleMedium) and caption (bodySmall).
package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias TypeScale = Typography

val Typography.bodyStyle: TextStyle get() = bodyMedium

val Typography.titleStyle: TextStyle get() = titleMedium

val Typography.captionStyle: TextStyle get() = bodySmall

val Typography.title: TextStyle get() = titleMedium

val Typography.caption: TextStyle get() = bodySmall

val Typography.small: TextStyle get() = labelSmall
