// Stands in for relocation.BringIntoViewNode, compose foundation's BringIntoViewResponderNode under R8's name; localRect is its private bringChildIntoView$localRect, reached through reflection
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package relocation

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

typealias BringIntoViewNode = BringIntoViewResponderNode

/** The child's bounds in [node]'s coordinates, or null when either is detached or no bounds are given. */
fun BringIntoViewResponderNode.TraverseKey.localRect(
    node: BringIntoViewResponderNode,
    childCoordinates: LayoutCoordinates,
    boundsProvider: () -> Any?,
): Rect? =
    BringIntoViewResponderNode::class.java.getDeclaredMethod(
        "bringChildIntoView\$localRect",
        BringIntoViewResponderNode::class.java,
        LayoutCoordinates::class.java,
        Function0::class.java,
    ).apply { isAccessible = true }.invoke(null, node, childCoordinates, boundsProvider) as Rect?
