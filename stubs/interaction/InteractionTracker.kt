// Stands in for interaction.InteractionTracker, the renamed compose foundation MutableInteractionSource (made by its
// factory).
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias InteractionTracker = MutableInteractionSource

fun InteractionTracker(): MutableInteractionSource = MutableInteractionSource()
