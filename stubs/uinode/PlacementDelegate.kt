// Stands in for uinode.PlacementDelegate, compose-ui's internal LayoutNodeLayoutDelegate under R8's name;
// outerCoordinator() is its outerCoordinator, layoutNode its private layout node (read by reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package uinode

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator

typealias PlacementDelegate = LayoutNodeLayoutDelegate

fun LayoutNodeLayoutDelegate.outerCoordinator(): NodeCoordinator = outerCoordinator

val LayoutNodeLayoutDelegate.layoutNode: LayoutNode
    get() = LayoutNodeLayoutDelegate::class.java.getDeclaredField("layoutNode").apply { isAccessible = true }
        .get(this) as LayoutNode
