// Stands in for gestures.ContentInViewNode, compose foundation's (internal) ContentInViewNode under R8's name; viewportSize (IntSize, packed) and computeDestination (its private relocationOffset, packed Offset) are reached through reflection
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package gestures

import androidx.compose.ui.geometry.Rect

typealias ContentInViewNode = androidx.compose.foundation.gestures.ContentInViewNode

/** The viewport's size in IntSize's packed form (zero before the node is placed). */
val ContentInViewNode.viewportSize: Long
    get() = ContentInViewNode::class.java.getDeclaredField("viewportSize").apply { isAccessible = true }.getLong(this)

/** How far the content must scroll, as a packed Offset, to bring [childBounds] into a viewport of [containerSize]. */
fun ContentInViewNode.computeDestination(containerSize: Long, childBounds: Rect): Long =
    ContentInViewNode::class.java.declaredMethods.first { it.name.startsWith("relocationOffset") }
        .apply { isAccessible = true }.invoke(this, childBounds, containerSize) as Long
