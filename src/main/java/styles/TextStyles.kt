package styles

import android.graphics.Typeface
import android.widget.TextView
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder

object TextStyles {
    /** Draws the text view in the style: size (sp; 0 keeps it), colour, face, alignment, shadow, background and paint flags. */
    @JvmStatic
    fun apply(textView: TextView, style: TextStyleBuilder) {
        if (style.textSize > 0F) textView.textSize = style.textSize
        textView.setTextColor(style.textColor)
        val family = style.textFamily?.let { Typeface.create(it, style.textStyle) }
        textView.setTypeface(family ?: textView.typeface, style.textStyle)
        textView.gravity = style.alignment
        textView.setShadowLayer(if (style.shadowColor == 0) 0F else 4F, 2F, 2F, style.shadowColor)
        textView.setBackgroundColor(style.background)
        style.textAppearance?.let { textView.setTextAppearance(it) }
        style.paintFlags?.let { textView.paintFlags = it }
    }
}
