// Stands in for b1.p_2, compose-ui's Modifier under R8's name; k is its then.
package b1

import androidx.compose.ui.Modifier

typealias p_2 = Modifier

/** then */
fun Modifier.k(other: Modifier): Modifier = then(other)
