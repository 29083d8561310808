// Stands in for modifier.ComposeState, the renamed androidx.compose.ui.Modifier; combine is its then.
package modifier

import androidx.compose.ui.Modifier

typealias ComposeState = Modifier

fun Modifier.combine(other: Modifier): Modifier = then(other)
