// Stands in for uinode.DelegatingNode, compose-ui's DelegatingNode under R8's name.
package uinode

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode
