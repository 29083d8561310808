package util

import android.content.res.Resources

/** dp to pixels at the device's density. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
