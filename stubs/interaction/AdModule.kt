// Stands in for interaction.AdModule, compose foundation's MutatePriority under the renamed name.
package interaction

typealias AdModule = androidx.compose.foundation.MutatePriority
