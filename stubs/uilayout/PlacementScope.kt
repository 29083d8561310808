// Stands in for uilayout.PlacementScope, R8's outlined Placeable.PlacementScope.place / placeWithLayer on a node
// coordinator: both place it at the packed position through placeSelfApparentToRealOffset, as the scope does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package uilayout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntOffset

object PlacementScope {
    @JvmStatic
    fun place(coordinator: NodeCoordinator, position: Long, zIndex: Float) =
        coordinator.placeSelfApparentToRealOffset(IntOffset(position), zIndex, null, null)

    @JvmStatic
    fun placeWithLayer(
        coordinator: NodeCoordinator, position: Long, zIndex: Float, layerBlock: GraphicsLayerScope.() -> Unit
    ) = coordinator.placeSelfApparentToRealOffset(IntOffset(position), zIndex, layerBlock, null)
}
