// Stands in for b1.m_2, compose-ui's Modifier under R8's name: b is the empty Modifier, k its then.
package b1

import androidx.compose.ui.Modifier

object m_2 {
    @JvmField
    val b: Modifier = Modifier
}

/** Modifier.then */
fun Modifier.k(other: Modifier): Modifier = then(other)
