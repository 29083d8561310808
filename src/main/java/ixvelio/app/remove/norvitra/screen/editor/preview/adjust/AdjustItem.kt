package ixvelio.app.remove.norvitra.screen.editor.preview.adjust

import androidx.annotation.DrawableRes

/**
 * An item of the adjust menu; selecting it gives the slider its range and starting value.
 * SliderValueDispatcher (kind 1) reads min/max and keeps the slider's last value in [value].
 */
class AdjustItem(
    val name: String,
    @DrawableRes val icon: Int,
    val type: AdjustType,
    minValue: Float,
    maxValue: Float = 100f,
    currentValue: Float = 0f,
) {
    @JvmField val min = minValue
    @JvmField val max = maxValue
    @JvmField var value = currentValue

    /** Told the slider's position as a percentage of min..max. */
    @JvmField var listener: AdjustProgressListener? = null
}
