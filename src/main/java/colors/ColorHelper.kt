package colors

import androidx.core.graphics.ColorUtils

object ColorHelper {
    /** The colour with its alpha replaced by [alpha] (0..255). */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
