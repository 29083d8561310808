// Stands in for modifier.EmptyModifier, the renamed empty androidx.compose.ui.Modifier (its companion).
package modifier

import androidx.compose.ui.Modifier

val EmptyModifier: Modifier = Modifier
