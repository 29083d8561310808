// Stands in for app.scroll.k5_2, material3's Typography under R8's name; its R8-named fields read the real styles.
package app.scroll

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias k5_2 = Typography

/** titleLarge */
val Typography.g: TextStyle get() = titleLarge

/** titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** titleSmall */
val Typography.i: TextStyle get() = titleSmall

/** bodyMedium */
val Typography.k: TextStyle get() = bodyMedium

/** bodySmall */
val Typography.l: TextStyle get() = bodySmall

/** labelMedium */
val Typography.n: TextStyle get() = labelMedium

/** labelSmall */
val Typography.o: TextStyle get() = labelSmall

/** headlineSmall */
val Typography.f: TextStyle get() = headlineSmall

/** bodyLarge */
val Typography.j: TextStyle get() = bodyLarge
