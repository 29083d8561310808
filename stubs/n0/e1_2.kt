// Stands in for n0.e1_2, material3's ColorScheme under R8's name; o (constructor order: onBackground) is the extension below.
package n0

import androidx.compose.material3.ColorScheme

typealias e1_2 = ColorScheme

/** onBackground, as the colour's long value. */
val ColorScheme.o: Long get() = onBackground.value.toLong()
