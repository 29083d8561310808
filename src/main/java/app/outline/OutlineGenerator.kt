package app.outline

import android.graphics.Bitmap
import android.graphics.Color

/** Masks of a picture's visible part. */
object OutlineGenerator {
    /**
     * An opaque black mask over every pixel of [bitmap] that is not fully transparent, grown by
     * [size] pixels on each side (a square neighbourhood); the rest is transparent.
     */
    fun generate(bitmap: Bitmap, size: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val visible = BooleanArray(pixels.size) { Color.alpha(pixels[it]) > 0 }
        val rows = grow(visible, width, height, size, 1, width)
        val grown = grow(rows, height, width, size, width, 1)
        val mask = IntArray(pixels.size) { if (grown[it]) Color.BLACK else Color.TRANSPARENT }
        return Bitmap.createBitmap(mask, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Marks each cell with a set cell at most [size] steps away along lines of [length] cells,
     * [step] apart, [count] lines starting [lineStep] apart.
     */
    private fun grow(cells: BooleanArray, length: Int, count: Int, size: Int, step: Int, lineStep: Int): BooleanArray {
        val result = BooleanArray(cells.size)
        val prefix = IntArray(length + 1)
        for (line in 0 until count) {
            val start = line * lineStep
            for (i in 0 until length) prefix[i + 1] = prefix[i] + if (cells[start + i * step]) 1 else 0
            for (i in 0 until length) {
                val from = maxOf(0, i - size)
                val to = minOf(length, i + size + 1)
                result[start + i * step] = prefix[to] - prefix[from] > 0
            }
        }
        return result
    }
}
