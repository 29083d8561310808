// Stands in for r1.u_2, compose-ui's PointerInputChange under R8's name; a() is its consume().
package r1

import androidx.compose.ui.input.pointer.PointerInputChange

typealias u_2 = PointerInputChange

/** consume() */
fun PointerInputChange.a() = consume()
