// Stands in for androidx.compose.ui.node.a_2, R8's name for compose-ui's (internal) LayoutNode
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.ui.node

typealias a_2 = LayoutNode

/** Y sets the node's modifier. */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun LayoutNode.Y(modifier: androidx.compose.ui.Modifier) {
    this.modifier = modifier
}

/** w is the node's modifier node chain (nodes). */
@Suppress("EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
val LayoutNode.w: NodeChain get() = nodes
