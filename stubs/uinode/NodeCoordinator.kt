// Stands in for uinode.NodeCoordinator, compose-ui's internal NodeCoordinator under R8's name; performDraw(canvas)
// is R8's one-argument form, with no explicit graphics layer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package uinode

import androidx.compose.ui.graphics.Canvas


typealias NodeCoordinator = androidx.compose.ui.node.NodeCoordinator

fun androidx.compose.ui.node.NodeCoordinator.performDraw(canvas: Canvas) = performDraw(canvas, null)
