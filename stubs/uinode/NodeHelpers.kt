// Stands in for uinode.NodeHelpers, compose-ui's node helpers under R8's name: currentValueOf
// (CompositionLocalConsumerModifierNode), requireOwner (LayoutNode's internal one) and popNext, DelegatableNode's
// private pop of the node stack (the last node, or null when there is none). getPlacementScope() is the owner's
// placementScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package uinode

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireOwner

object NodeHelpers {
    @JvmStatic
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)

    @JvmStatic
    fun requireOwner(node: LayoutNode): Owner = node.requireOwner()

    @JvmStatic
    fun popNext(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}

fun Owner.getPlacementScope(): Placeable.PlacementScope = placementScope
