// Stands in for uinode.MeasurePassDelegate, compose-ui's internal LayoutNodeLayoutDelegate.MeasurePassDelegate under
// R8's name; layerBlock, position and zIndex are its private placeOuterCoordinator layer block, packed position and
// z-index (what its place-outer-coordinator block places with), read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package uinode

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.LayoutNodeLayoutDelegate

typealias MeasurePassDelegate = LayoutNodeLayoutDelegate.MeasurePassDelegate

private fun LayoutNodeLayoutDelegate.MeasurePassDelegate.field(name: String): java.lang.reflect.Field =
    LayoutNodeLayoutDelegate.MeasurePassDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }

@Suppress("UNCHECKED_CAST")
val LayoutNodeLayoutDelegate.MeasurePassDelegate.layerBlock: (GraphicsLayerScope.() -> Unit)?
    get() = field("placeOuterCoordinatorLayerBlock").get(this) as (GraphicsLayerScope.() -> Unit)?

val LayoutNodeLayoutDelegate.MeasurePassDelegate.position: Long
    get() = field("placeOuterCoordinatorPosition").getLong(this)

val LayoutNodeLayoutDelegate.MeasurePassDelegate.zIndex: Float
    get() = field("placeOuterCoordinatorZIndex").getFloat(this)
