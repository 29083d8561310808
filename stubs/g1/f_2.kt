// Stands in for g1.f_2, compose-ui-geometry's Size helpers under R8's name: d(size) is the packed size's minDimension
package g1

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic
    fun d(size: Long): Float = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())).minDimension
}
