// Stands in for p2.a_2, compose-ui-unit's Constraints under R8's name; a is its packed value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package p2

import androidx.compose.ui.unit.Constraints

typealias a_2 = Constraints

/** value */
val Constraints.a: Long get() = value
