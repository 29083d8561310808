// Stands in for geometry.SizeUtils, compose-ui's Size.minDimension on a packed size (width in the high 32 bits, height in the low).
package geometry

object SizeUtils {
    @JvmStatic
    fun minDimension(size: Long): Float = Math.min(Math.abs(Offsets.x(size)), Math.abs(Offsets.y(size)))
}
