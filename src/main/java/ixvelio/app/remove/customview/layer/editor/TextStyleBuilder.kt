package ixvelio.app.remove.customview.layer.editor

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.view.Gravity
import kotlinx.parcelize.Parcelize

/** How a text layer is drawn; id names the preset it came from. */
@Parcelize
data class TextStyleBuilder(
    val id: String,
    val textSize: Float = 24F,
    val textColor: Int = Color.BLACK,
    val textFamily: String? = null,
    val textStyle: Int = Typeface.NORMAL,
    val alignment: Int = Gravity.CENTER,
    val shadowColor: Int = Color.TRANSPARENT,
    val background: Int = Color.TRANSPARENT,
    val textAppearance: Int? = null,
    val paintFlags: Int? = null,
) : Parcelable
