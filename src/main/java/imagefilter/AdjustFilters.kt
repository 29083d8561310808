/*
 * Each adjustment wraps one GPUImage filter and maps the shared slider value onto that filter's
 * own parameter. The constructor's value applies only until setIntensity is first called.
 */
package imagefilter

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/**
 * An adjustment of the adjust menu: the GPUImage filter it renders with, set from the slider's
 * intensity (-100..100 around 0; the vignette's from 0, strongest, to 100, none; the opacity's from 0, clear, to
 * 100, opaque).
 */
abstract class BlendFilter(val filter: GPUImageFilter) {
    abstract fun setIntensity(intensity: Float)
}

class BrightnessFilter : BlendFilter(GPUImageBrightnessFilter()) {
    /**
     * Divides by 200, so the slider's -100..100 becomes brightness -0.5..0.5, with 0 leaving
     * brightness unchanged.
     */
    override fun setIntensity(intensity: Float) = (filter as GPUImageBrightnessFilter).setBrightness(intensity / 200F)
}

class ContrastFilter(contrast: Float) : BlendFilter(GPUImageContrastFilter(contrast)) {
    /**
     * Centred on 1, the neutral contrast: 100 gives 1.5 and -100 gives 0.5.
     */
    override fun setIntensity(intensity: Float) = (filter as GPUImageContrastFilter).setContrast(1F + intensity / 200F)
}

class WhiteBalanceFilter : BlendFilter(GPUImageWhiteBalanceFilter()) {
    /**
     * Centred on 5000: 100 gives 7000 and -100 gives 3000.
     */
    override fun setIntensity(intensity: Float) = (filter as GPUImageWhiteBalanceFilter).setTemperature(5000F + intensity * 20F)
}

class SaturationFilter : BlendFilter(GPUImageSaturationFilter()) {
    /**
     * Centred on 1: 100 gives 2 and -100 gives 0.
     */
    override fun setIntensity(intensity: Float) = (filter as GPUImageSaturationFilter).setSaturation(1F + intensity / 100F)
}

class VignetteFilter(center: PointF, color: FloatArray, start: Float, end: Float) :
    BlendFilter(GPUImageVignetteFilter(center, color, start, end)) {
    /**
     * 0 gives a start of 0.25 and 100 gives 1.0, moving the vignette's start outward as the value
     * rises.
     */
    override fun setIntensity(intensity: Float) =
        (filter as GPUImageVignetteFilter).setVignetteStart(0.25F + 0.75F * intensity / 100F)
}

class SharpenFilter : BlendFilter(GPUImageSharpenFilter()) {
    /**
     * Divides by 25, so -100..100 becomes sharpness -4..4, with 0 unchanged.
     */
    override fun setIntensity(intensity: Float) = (filter as GPUImageSharpenFilter).setSharpness(intensity / 25F)
}

class OpacityFilter(opacity: Float) : BlendFilter(GPUImageOpacityFilter(opacity)) {
    /**
     * Divides by 100, so 0..100 becomes opacity 0..1; 50 gives 0.5.
     */
    override fun setIntensity(intensity: Float) = (filter as GPUImageOpacityFilter).setOpacity(intensity / 100F)
}
