// Stands in for runtime.CallbackHolder, the renamed MutableState that holds an interaction still under way (compose runtime and foundation).
package runtime

typealias CallbackHolder = androidx.compose.runtime.MutableState<androidx.compose.foundation.interaction.Interaction?>
