// Stands in for app.scroll.k5_2, material3's Typography under R8's name; its styles under R8's letters (constructor order: g titleLarge, h titleMedium, i titleSmall, k bodyMedium, l bodySmall, n labelMedium, o labelSmall) are the extensions below.
package app.scroll

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias k5_2 = Typography

val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall
