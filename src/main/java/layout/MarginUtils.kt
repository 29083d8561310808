package layout

import android.view.ViewGroup

object MarginUtils {
    /** The start-side margin, kept on both sides of a layer's picture. */
    @JvmStatic
    fun getMargin(layoutParams: ViewGroup.MarginLayoutParams): Int = layoutParams.marginStart
}
