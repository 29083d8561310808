package ui

import android.view.View

object ViewUtils {
    /**
     * Sizes the view to the largest box of [aspectRatio] (width / height) that fits in
     * [maxWidth] x [maxHeight] once [padding] is kept on each side, and adds the padding back: a
     * square in 440 x 440 with padding 20 gets 400 + 40 = 440.
     */
    @JvmStatic
    fun fitToAspectRatio(view: View, aspectRatio: Float, maxWidth: Int, maxHeight: Int, padding: Float) {
        val availableWidth = maxWidth - 2 * padding
        val availableHeight = maxHeight - 2 * padding
        val width: Float
        val height: Float
        if (availableWidth / availableHeight > aspectRatio) {
            height = availableHeight
            width = availableHeight * aspectRatio
        } else {
            width = availableWidth
            height = availableWidth / aspectRatio
        }
        val layoutParams = view.layoutParams
        layoutParams.width = (width + 2 * padding).toInt()
        layoutParams.height = (height + 2 * padding).toInt()
        view.layoutParams = layoutParams
    }
}
