// Stands in for graphics.ColorValue, the renamed androidx.compose.ui.graphics.Color, as decompiled code handles it: a
// colour as its packed Long (ColorValue(packed) boxes one), the companion's colours packed, withAlpha and same on
// packed colours.
package graphics

import androidx.compose.ui.graphics.Color

typealias ColorValue = Color

fun ColorValue(packed: Long): Color = Color(packed.toULong())

val Color.Companion.BLACK: Long get() = Black.value.toLong()

val Color.Companion.WHITE: Long get() = White.value.toLong()

val Color.Companion.TRANSPARENT: Long get() = Transparent.value.toLong()

val Color.Companion.UNSPECIFIED: Long get() = Unspecified.value.toLong()

fun Color.Companion.withAlpha(packed: Long, alpha: Float): Long = Color(packed.toULong()).copy(alpha = alpha).value.toLong()

fun Color.Companion.same(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

fun ColorValue(color: Color): Color = color

fun Color.Companion.same(first: Color, second: Long): Boolean = first == Color(second.toULong())
