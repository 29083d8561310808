// Stands in for graphics.LayerHost, compose-ui's file-private SimpleGraphicsLayerModifier, named by the LayoutModifierNode it is; layerBlock is its private block, reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.LayoutModifierNode

typealias LayerHost = LayoutModifierNode

val LayoutModifierNode.layerBlock: GraphicsLayerScope.() -> Unit
    get() = javaClass.getDeclaredField("layerBlock").also { it.isAccessible = true }.get(this) as GraphicsLayerScope.() -> Unit
