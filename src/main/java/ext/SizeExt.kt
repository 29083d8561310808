package ext

import android.util.Size

/**
 * The largest size of the given width-to-height [ratio] that fits in [width] x [height]: 1.5 in
 * 1000x1000 gives 1000x666, 0.5 gives 500x1000.
 */
fun calculateSize(ratio: Float, width: Int, height: Int): Size =
    if (ratio >= width.toFloat() / height) Size(width, (width / ratio).toInt())
    else Size((height * ratio).toInt(), height)
