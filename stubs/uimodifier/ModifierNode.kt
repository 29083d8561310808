// Stands in for uimodifier.ModifierNode, compose-ui's Modifier.Node under R8's name.
package uimodifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
