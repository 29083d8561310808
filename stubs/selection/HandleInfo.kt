// Stands in for selection.HandleInfo, compose foundation's SelectionHandleInfo under R8's name; it builds the real one
package selection

/**
 * The handle's semantics value: kind (a foundation Handle), position (a packed Offset), anchor as
 * R8 writes an unboxed enum (ordinal + 1: 2 is Middle) and whether the handle is visible.
 */
fun HandleInfo(kind: Any, position: Long, anchor: Int, visible: Boolean): Any {
    val info = Class.forName("androidx.compose.foundation.text.selection.SelectionHandleInfo")
    val handle = Class.forName("androidx.compose.foundation.text.Handle")
    val anchorType = Class.forName("androidx.compose.foundation.text.selection.SelectionHandleAnchor")
    val constructor = info.getDeclaredConstructor(handle, Long::class.javaPrimitiveType, anchorType, Boolean::class.javaPrimitiveType)
    constructor.isAccessible = true
    return constructor.newInstance(kind, position, anchorType.enumConstants[anchor - 1], visible)
}
