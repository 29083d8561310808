// Stands in for uigeometry.Offset, compose-ui's Offset under R8's name, whose code handles it as its packed value:
// zero and unspecified are Offset.Zero and Offset.Unspecified packed, getX the x of a packed offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uigeometry

typealias Offset = androidx.compose.ui.geometry.Offset

val androidx.compose.ui.geometry.Offset.Companion.zero: Long get() = Zero.packedValue

val androidx.compose.ui.geometry.Offset.Companion.unspecified: Long get() = Unspecified.packedValue

fun androidx.compose.ui.geometry.Offset.Companion.getX(packed: Long): Float = androidx.compose.ui.geometry.Offset(packed).x
