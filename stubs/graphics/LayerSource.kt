// Stands in for graphics.LayerSource, compose-ui's internal BlockGraphicsLayerModifier; layerBlock is its private block, reached by reflection.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package graphics

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.GraphicsLayerScope

typealias LayerSource = BlockGraphicsLayerModifier

val BlockGraphicsLayerModifier.layerBlock: GraphicsLayerScope.() -> Unit
    get() = BlockGraphicsLayerModifier::class.java.getDeclaredField("layerBlock")
        .also { it.isAccessible = true }.get(this) as GraphicsLayerScope.() -> Unit
