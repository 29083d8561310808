package ixvelio.app.remove.screen.photoeditor.adjustment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import imagefilter.BlendFilter

/**
 * One adjustment of the adjust menu. normalizedIntensity is where its slider rests when the
 * adjustment changes nothing; intensity is where the user left it.
 */
class AdjustmentItem(
    val title: String,
    val blendFilter: BlendFilter?,
    @StringRes val titleId: Int,
    @DrawableRes val iconId: Int,
    val normalizedIntensity: Float = 0F,
) {
    var intensity: Float = normalizedIntensity

    /** Moves the slider's intensity to value and sets the filter from it. */
    fun setValue(value: Float) {
        intensity = value
        blendFilter?.setIntensity(value)
    }
}
