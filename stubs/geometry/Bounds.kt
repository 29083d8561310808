// Stands in for geometry.Bounds, compose-ui's Rect under R8's name; translate takes the offset packed in a Long (x in the high 32 bits, y in the low, as Offset packs them)
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect

fun Bounds.translate(packedOffset: Long): Bounds = translate(Offsets.x(packedOffset), Offsets.y(packedOffset))
