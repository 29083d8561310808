/*
 * Renders a TextItem as an ARGB bitmap exactly width pixels wide. A TextPaint carries the item's
 * size, colour, letter spacing and font, a StaticLayout wraps the text to width, and the bitmap
 * takes the layout's height.
 */
package textlayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem

/** Draws a text layer's text into a picture of the given width, wrapped to it, in the item's look. */
object TextRenderer {
    fun render(item: TextItem, context: Context, width: Int): Bitmap {
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            textSize = item.textSize
            color = item.textColor
            letterSpacing = item.characterSpacing
            // A fontRes of 0 means no font resource, and a null font falls back to
            // Typeface.DEFAULT; textStyle is applied either way.
            val font = if (item.fontRes != 0) ResourcesCompat.getFont(context, item.fontRes) else null
            typeface = Typeface.create(font ?: Typeface.DEFAULT, item.textStyle)
        }
        val text = if (item.isAllCaps) item.text.uppercase() else item.text
        // Only the horizontal gravity bits count. Gravity.CENTER (0x11) masks to 1, which falls to
        // ALIGN_CENTER.
        val alignment = when (item.alignRes and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.START, Gravity.LEFT -> Layout.Alignment.ALIGN_NORMAL
            Gravity.END, Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_CENTER
        }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width).setAlignment(alignment).build()
        // createBitmap rejects a zero height, so the bitmap is kept at least one row tall.
        val bitmap = Bitmap.createBitmap(width, maxOf(1, layout.height), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is filled first, so the text is drawn on top of it.
        canvas.drawColor(item.bgColor)
        layout.draw(canvas)
        return bitmap
    }
}
