package textstyle

import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem

/** Sets the font resource [fontRes] (0: the default typeface) in [textStyle]; a font that fails to load keeps the default. */
fun TextView.applyFont(fontRes: Int, textStyle: Int) {
    val font = if (fontRes == 0) null else try {
        ResourcesCompat.getFont(context, fontRes)
    } catch (e: Resources.NotFoundException) {
        null
    }
    setTypeface(font ?: Typeface.DEFAULT, textStyle)
}

/** The style's font, letter spacing and size (in pixels, as the size slider sets it). */
fun TextView.applyTextStyle(item: TextItem) {
    applyFont(item.fontRes, item.textStyle)
    letterSpacing = item.characterSpacing
    setTextSize(TypedValue.COMPLEX_UNIT_PX, item.textSize)
}
