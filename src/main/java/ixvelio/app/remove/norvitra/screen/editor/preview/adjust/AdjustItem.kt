package ixvelio.app.remove.norvitra.screen.editor.preview.adjust

import androidx.annotation.DrawableRes

/** An item of the adjust menu; selecting it gives the slider its range and starting value. */
data class AdjustItem(
    val name: String,
    @DrawableRes val icon: Int,
    val type: AdjustType,
    val minValue: Float,
    val maxValue: Float = 100f,
    val currentValue: Float = 0f,
)
