// Stands in for relocation.RelocationNode, the bring-into-view node (a DelegatableNode) under R8's name;
// layoutCoordinates() is its attached node's coordinates, null while it or they are not attached (as
// bringIntoView's default bounds take them), and size() the coordinates' packed IntSize.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package relocation

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

typealias RelocationNode = DelegatableNode

fun DelegatableNode.layoutCoordinates(): LayoutCoordinates? =
    if (!node.isAttached) null else requireLayoutCoordinates().takeIf { it.isAttached }

fun LayoutCoordinates.size(): Long = size.packedValue
