// Stands in for mathutil.Coercion, kotlin's RangesKt.coerceIn for Int and Float under R8's name.
package mathutil

object Coercion {
    @JvmStatic
    fun coerceInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun coerceFloat(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}
