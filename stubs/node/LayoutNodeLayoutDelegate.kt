// Stands in for node.LayoutNodeLayoutDelegate, compose-ui's (internal) LayoutNodeLayoutDelegate under R8's name, with the R8 names of its and LayoutNode's members: layoutNode and childPlaceOrder (its private layoutNode and nextChildLookaheadPlaceOrder, through reflection); a LayoutNode's x (layoutDelegate), w (nodes), t() (_children), m() (children); a node chain's coordinator (outerCoordinator) and a coordinator's currentLookaheadDelegate() (lookaheadDelegate)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator

typealias LayoutNodeLayoutDelegate = androidx.compose.ui.node.LayoutNodeLayoutDelegate

private fun field(name: String) =
    LayoutNodeLayoutDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }

val LayoutNodeLayoutDelegate.layoutNode: LayoutNode
    get() = field("layoutNode").get(this) as LayoutNode

/** The place order the next child placed in the lookahead pass gets. */
var LayoutNodeLayoutDelegate.childPlaceOrder: Int
    get() = field("nextChildLookaheadPlaceOrder").getInt(this)
    set(value) = field("nextChildLookaheadPlaceOrder").setInt(this, value)

val LayoutNode.x: LayoutNodeLayoutDelegate
    get() = layoutDelegate

val LayoutNode.w: NodeChain
    get() = nodes

fun LayoutNode.t(): MutableVector<LayoutNode> = _children

fun LayoutNode.m(): List<LayoutNode> = children

val NodeChain.coordinator: NodeCoordinator
    get() = outerCoordinator

/** The coordinator's lookahead delegate, typed as the public Placeable it is. */
fun NodeCoordinator.currentLookaheadDelegate(): androidx.compose.ui.layout.Placeable? = lookaheadDelegate

val NodeCoordinator.lookaheadDelegate: LookaheadDelegate?
    get() = currentLookaheadDelegate() as LookaheadDelegate?

/** Whether the delegate is placed only to read its alignment lines (LookaheadCapablePlaceable's isPlacingForAlignment). */
var androidx.compose.ui.layout.Placeable.isPlacingForAlignment: Boolean
    get() = (this as androidx.compose.ui.node.LookaheadCapablePlaceable).isPlacingForAlignment
    set(value) {
        (this as androidx.compose.ui.node.LookaheadCapablePlaceable).isPlacingForAlignment = value
    }
