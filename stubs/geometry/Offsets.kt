// Stands in for geometry.Offsets, androidx.compose.ui.geometry.Offset's coordinates read from its packed Long (x in
// the high 32 bits, y in the low, each a Float's bits, as Offset packs them).
package geometry

object Offsets {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
