// Stands in for g1.c_2, compose-ui-geometry's Offset under R8's name; a is its packed value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package g1

import androidx.compose.ui.geometry.Offset

typealias c_2 = Offset

/** packedValue */
val Offset.a: Long get() = packedValue
