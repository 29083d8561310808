package ixvelio.app.remove.melvovan.screen.editor.common

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.view.Gravity
import ixvelio.app.remove.melvovan.data.template.Text
import kotlinx.parcelize.Parcelize

/**
 * The text a text layer shows; the text dialog hands it back as a Parcelable under "data". A text
 * style (AddTextProvider) also carries its look: [alignRes] is a Gravity value, [fontRes] a font
 * resource (0 for the default typeface).
 */
@Parcelize
data class TextItem(
    val text: String = "",
    val id: String = "",
    val label: String = "",
    val textSize: Float = 40f,
    val textColor: Int = Color.BLACK,
    val fontRes: Int = 0,
    val alignRes: Int = Gravity.CENTER,
    val bgColor: Int = Color.WHITE,
    val isAllCaps: Boolean = false,
    val textStyle: Int = Typeface.NORMAL,
    val characterSpacing: Float = 0f,
) : Parcelable

/** A template's text as the editor's text item; a text without content shows nothing. */
fun Text.toTextItem(): TextItem = TextItem(content.orEmpty())
