// Stands in for math.MathUtils, kotlin.ranges' coerceIn (RangesKt) under the renamed name; it hands on to it.
package math

object MathUtils {
    @JvmStatic
    fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}
