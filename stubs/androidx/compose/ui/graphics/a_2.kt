// Stands in for androidx.compose.ui.graphics.a_2, ui-graphics' ColorKt under R8's name (c is Color(argb)).
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic
    fun c(argb: Long): Color = Color(argb)

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip) with its defaults mask (bit n for the
     * nth of graphicsLayer's own parameters: 0-4 these five, 11 the shape, 12 clip).
     */
    @JvmStatic
    fun l(
        modifier: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shape: Shape?, clip: Boolean, default: Int,
    ): androidx.compose.ui.Modifier {
        fun d(bit: Int) = default and (1 shl bit) != 0
        return modifier.graphicsLayer(
            scaleX = if (d(0)) 1f else scaleX,
            scaleY = if (d(1)) 1f else scaleY,
            alpha = if (d(2)) 1f else alpha,
            translationX = if (d(3)) 0f else translationX,
            translationY = if (d(4)) 0f else translationY,
            shape = if (d(11) || shape == null) RectangleShape else shape,
            clip = if (d(12)) false else clip,
        )
    }
}
