// Stands in for interaction.InteractionSourceBase, the renamed compose foundation InteractionSource.
package interaction

typealias InteractionSourceBase = androidx.compose.foundation.interaction.InteractionSource
