package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import imagefilter.BlendFilter

/**
 * One adjustment of the layer editor, keyed by id (its key), with the filter it renders with, its title and icon,
 * the value its slider rests at when it changes nothing (defaultValue) and the value its slider holds. c_2's
 * createAdjustmentList builds it with Kotlin's defaults mask last: bit 4 defaults defaultValue to 0, bit 5 minValue
 * to -100 (the sliders run -100..100 around 0; the vignette's from 0).
 */
class AdjustmentItem(
    val id: String,
    val filterHolder: BlendFilter? = null,
    @StringRes val titleRes: Int = 0,
    @DrawableRes val iconRes: Int = 0,
    val defaultValue: Float = 0f,
    val minValue: Float = -100f,
) {
    constructor(
        id: String, filterHolder: BlendFilter?, titleRes: Int, iconRes: Int, defaultValue: Float, minValue: Float,
        defaults: Int,
    ) : this(
        id, filterHolder, titleRes, iconRes, if ((defaults and 0x10) != 0) 0f else defaultValue,
        if ((defaults and 0x20) != 0) -100f else minValue,
    )

    val key: String get() = id

    var value = defaultValue
        private set

    fun updateValue(value: Float) {
        this.value = value
        filterHolder?.setIntensity(value)
    }
}
