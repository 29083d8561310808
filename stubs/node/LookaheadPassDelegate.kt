// Stands in for node.LookaheadPassDelegate, compose-ui's LayoutNodeLayoutDelegate.LookaheadPassDelegate under R8's name, with the R8 names of its members: layoutDelegate (its outer delegate), previousPlaceOrder and markNotPlaced() (private; through reflection), usage (measuredByParent as R8 unboxes it, ordinal + 1), forEachChildOwner (forEachChildAlignmentLinesOwner), innerCoordinator()
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package node

import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator

typealias LookaheadPassDelegate = androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate

private fun field(name: String) =
    LookaheadPassDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }

val LookaheadPassDelegate.layoutDelegate: LayoutNodeLayoutDelegate
    get() = field("this\$0").get(this) as LayoutNodeLayoutDelegate

/** The place order the child had in the previous lookahead pass. */
var LookaheadPassDelegate.previousPlaceOrder: Int
    get() = field("previousPlaceOrder").getInt(this)
    set(value) = field("previousPlaceOrder").setInt(this, value)

/** How the parent uses this child, as R8's unboxed UsageByParent (ordinal + 1: 1 in measure, 2 in layout, 3 not used). */
var LookaheadPassDelegate.usage: Int
    get() = measuredByParent.ordinal + 1
    set(value) {
        measuredByParent = LayoutNode.UsageByParent.entries[value - 1]
    }

fun LookaheadPassDelegate.forEachChildOwner(action: (AlignmentLinesOwner) -> Unit) = forEachChildAlignmentLinesOwner(action)

fun LookaheadPassDelegate.innerCoordinator(): NodeCoordinator = innerCoordinator

/** Marks this child and its subtree as not placed (its private markSubtreeAsNotPlaced). */
fun LookaheadPassDelegate.markNotPlaced() {
    LookaheadPassDelegate::class.java.getDeclaredMethod("markSubtreeAsNotPlaced").apply { isAccessible = true }.invoke(this)
}
