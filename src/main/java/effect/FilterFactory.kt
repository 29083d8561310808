/*
 * Turns a filter type and a slider value into a configured GPUImage filter. The value is clamped
 * and turned into a fraction, and each branch either scales that fraction across its own range or
 * ignores it for filters that have no setting. Each call builds a new filter object, and null
 * means the picture is shown without a filter.
 */
package effect

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.*

/**
 * The GPUImage filter for a type at an intensity from 0 to 100, which picks the filter's main
 * setting within its range; null for NONE.
 */
fun createFilter(type: FilterType, value: Float): GPUImageFilter? {
    // Out-of-range values are clamped, so 150 acts as 100 and -5 as 0, while a value of 50 gives p
    // = 0.5.
    val p = value.coerceIn(0F, 100F) / 100F
    // This is linear interpolation: range(-1, 1) gives 0 at p 0.5 and 1 at p 1, and a range whose
    // start is larger runs downward.
    fun range(start: Float, end: Float) = start + (end - start) * p
    // The centre of the image in normalized 0 to 1 coordinates, shared by the filters that work
    // around a point.
    val center = PointF(0.5F, 0.5F)
    return when (type) {
        FilterType.NONE -> null
        FilterType.BRIGHTNESS -> GPUImageBrightnessFilter(range(-1F, 1F))
        FilterType.CONTRAST -> GPUImageContrastFilter(range(0F, 2F))
        FilterType.SATURATION -> GPUImageSaturationFilter(range(0F, 2F))
        // The range is reversed, so raising the value lowers this setting from 1 toward 0.5, and a
        // value of 50 gives 0.75.
        FilterType.VIGNETTE -> GPUImageVignetteFilter(center, floatArrayOf(0F, 0F, 0F), 0.3F, range(1F, 0.5F))
        FilterType.HAZE -> GPUImageHazeFilter(range(-0.3F, 0.3F), 0F)
        FilterType.GAMMA -> GPUImageGammaFilter(range(0F, 3F))
        FilterType.GRAYSCALE -> GPUImageGrayscaleFilter()
        FilterType.HUE -> GPUImageHueFilter(range(0F, 360F))
        FilterType.WHITE_BALANCE -> GPUImageWhiteBalanceFilter(range(2000F, 8000F), 0F)
        // At a value of 50 the pixel setting is 1 + 99 * 0.5 = 50.5.
        FilterType.PIXELATION -> GPUImagePixelationFilter().apply { setPixel(range(1F, 100F)) }
        FilterType.SHARPEN -> GPUImageSharpenFilter(range(-4F, 4F))
        FilterType.HIGHLIGHT_SHADOW -> GPUImageHighlightShadowFilter(range(0F, 1F), 1F)
        FilterType.ZOOM_BLUR -> GPUImageZoomBlurFilter(center, range(0F, 4F))
        // toInt truncates, so range(1, 10) at a value of 50 is 5.5 and the filter gets 5.
        FilterType.KUWAHARA -> GPUImageKuwaharaFilter(range(1F, 10F).toInt())
        // The intensity is p itself, paired with a fixed colour.
        FilterType.MONOCHROME -> GPUImageMonochromeFilter(p, floatArrayOf(0.6F, 0.45F, 0.3F, 1F))
        FilterType.BILATERAL_BLUR -> GPUImageBilateralBlurFilter(range(0F, 15F))
        FilterType.BOX_BLUR -> GPUImageBoxBlurFilter(range(0F, 4F))
        FilterType.BULGE_DISTORTION -> GPUImageBulgeDistortionFilter(range(0F, 1F), 0.5F, center)
        FilterType.COLOR_BALANCE -> GPUImageColorBalanceFilter().apply { setMidtones(floatArrayOf(range(0F, 1F), 0F, 0F)) }
        FilterType.DILATION -> GPUImageDilationFilter(range(1F, 4F).toInt())
        FilterType.EMBOSS -> GPUImageEmbossFilter(range(0F, 4F))
        FilterType.EXPOSURE -> GPUImageExposureFilter(range(-10F, 10F))
        FilterType.FALSE_COLOR -> GPUImageFalseColorFilter()
        // Only the contrast stage follows the value, and the edge-detection and grayscale stages
        // always run with their defaults.
        FilterType.FILTER_GROUP -> GPUImageFilterGroup(
            listOf(GPUImageContrastFilter(range(0F, 2F)), GPUImageDirectionalSobelEdgeDetectionFilter(), GPUImageGrayscaleFilter())
        )
        FilterType.GAUSSIAN_BLUR -> GPUImageGaussianBlurFilter(range(0F, 4F))
        FilterType.GLASS_SPHERE -> GPUImageGlassSphereFilter(center, range(0F, 1F), 0.71F)
        FilterType.INVERT -> GPUImageColorInvertFilter()
        FilterType.LAPLACIAN -> GPUImageLaplacianFilter()
        FilterType.LUMINANCE -> GPUImageLuminanceFilter()
        FilterType.LUMINANCE_THRESHSOLD -> GPUImageLuminanceThresholdFilter(range(0F, 1F))
        FilterType.POSTERIZE -> GPUImagePosterizeFilter(range(1F, 50F).toInt())
        FilterType.RGB_DILATION -> GPUImageRGBDilationFilter(range(1F, 4F).toInt())
        FilterType.SKETCH -> GPUImageSketchFilter()
        FilterType.SMOOTH_TOON -> GPUImageSmoothToonFilter().apply { setBlurSize(range(0F, 1F)) }
        FilterType.SOBEL_EDGE_DETECTION -> GPUImageSobelEdgeDetectionFilter().apply { setLineSize(range(0F, 5F)) }
        FilterType.SOLARIZE -> GPUImageSolarizeFilter(range(0F, 1F))
        FilterType.SWIRL -> GPUImageSwirlFilter(0.5F, range(0F, 2F), center)
        FilterType.TOON -> GPUImageToonFilter(range(0F, 1F), 10F)
        FilterType.TRANSFORM2D -> GPUImageTransformFilter().apply {
            // The matrix rotates about the z axis by 0 to 360 degrees, so a value of 25 gives 90
            // degrees.
            setTransform3D(FloatArray(16).also { android.opengl.Matrix.setRotateM(it, 0, range(0F, 360F), 0F, 0F, 1F) })
        }
        FilterType.CROSSHATCH -> GPUImageCrosshatchFilter(range(0F, 0.06F), 0.003F)
        FilterType.CGA_COLORSPACE -> GPUImageCGAColorspaceFilter()
        FilterType.NON_MAXIMUM_SUPPRESSION -> GPUImageNonMaximumSuppressionFilter()
        FilterType.SPHERE_REFRACTION -> GPUImageSphereRefractionFilter(center, range(0F, 1F), 0.71F)
        FilterType.WEAK_PIXEL_INCLUSION -> GPUImageWeakPixelInclusionFilter()
        FilterType.RGB -> GPUImageRGBFilter(range(0F, 1F), 1F, 1F)
        FilterType.HALFTONE -> GPUImageHalftoneFilter(range(0F, 0.05F))
    }
}
