/*
 * Runs one enhancement pass and returns either a composited bitmap or, on any failure, the
 * maskBitmap it was given. The mask is intersected with an outline generated from the source,
 * encoded, and sent to the enhance API through AppUtils.collectOnIo. A successful response is
 * decoded and scaled to the reference width, clipped by the scaled source, and drawn over the
 * reference merged with that scaled source. Only a completed drawing replaces the mask as the
 * result.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.bitmap.BitmapUtils
import app.outline.OutlineGenerator
import app.util.AppUtils
import ixvelio.app.remove.network.model.CustomResult

/**
 * Enhances the masked foreground of an image and layers the enhanced result over the reference
 * bitmap.
 */
class ImageEnhanceJob(
    private val sourceBitmap: Bitmap?,
    private val maskBitmap: Bitmap?,
    private val service: UploadService,
    private val referenceBitmap: Bitmap?,
) {
    /**
     * This must run in a coroutine because the API call is awaited through AppUtils.collectOnIo.
     */
    suspend fun run(): Bitmap? {
        // finalResult starts as the mask, so every early return below yields the mask, or null
        // when no mask was passed.
        var finalResult = maskBitmap
        val imageBitmap = sourceBitmap ?: return finalResult
        // This returns null, since finalResult holds the null mask here.
        val handler = finalResult ?: return finalResult
        // Remote config may leave the size unset, and 20 is used then.
        val enhanceOutlineSize = RemoteConfig.getRemoveObjectConfig().enhanceOutlineSize ?: 20
        val maskImage = OutlineGenerator.generate(imageBitmap, enhanceOutlineSize)
        // A null intersection ends the job with the mask.
        val foregroundSource = BitmapUtils.intersectWithMask(
            handler,
            maskImage,
            null
        ) ?: return finalResult

        val imagerBase64 =
            ImageEncoder.encode(service.context, foregroundSource)
        // If encoding fails, the network call is skipped entirely.
        if (imagerBase64 == null) return finalResult

        when (val enhanceResponse = AppUtils.collectOnIo { service.api.enhanceIntentionalExpect(imagerBase64) }) {
            is CustomResult.Success -> {
                val outputImages = enhanceResponse.data.outputImages
                if (outputImages != null) {
                    val enhancedBase64: String? = el.t_2.H0(outputImages)
                    if (enhancedBase64 != null) {
                        val enhancedFg = AppUtils.decodeBitmap(enhancedBase64)
                        var merged: Bitmap? = null
                        val reference = referenceBitmap
                        if (reference != null) {
                            // Scale source and enhanced images to the reference width, keeping their aspect ratios.
                            val width = reference.width
                            // Example: a 1000x800 source with a 500-wide reference gives a ratio
                            // of 0.8 and a 500x400 scaled source. The enhanced image uses its own
                            // ratio, so a 2000x1600 result also becomes 500x400. Heights are
                            // truncated by toInt.
                            val sourceRatio = imageBitmap.height.toFloat() / imageBitmap.width
                            val targetWidth = width.toFloat()
                            val scaledSource =
                                Bitmap.createScaledBitmap(imageBitmap, width, (sourceRatio * targetWidth).toInt(), true)
                            val maskedForeground = BitmapUtils.intersectWithMask(
                                Bitmap.createScaledBitmap(
                                    enhancedFg,
                                    width,
                                    (enhancedFg.height.toFloat() / enhancedFg.width * targetWidth).toInt(),
                                    true
                                ),
                                scaledSource,
                                null
                            )
                            if (maskedForeground != null) {
                                // If the clipped foreground or this background is null, merged
                                // stays null and the mask is returned.
                                val background = BitmapUtils.mergeWithMask(reference, scaledSource)
                                if (background != null) {
                                    // Draw every layer onto a mutable copy of the first one.
                                    val layers = listOf(background, maskedForeground)
                                    val base: Bitmap? = el.t_2.H0(layers)
                                    if (base != null) {
                                        val config = base.config
                                        // config can be null, so ARGB_8888 is the fallback. The
                                        // copy must be mutable for Canvas to draw into it.
                                        val copy = base.copy(config ?: Bitmap.Config.ARGB_8888, true)
                                        merged = copy
                                        val canvas = Canvas(copy)
                                        val paint = Paint()
                                        paint.isAntiAlias = true
                                        for (layer in layers) {
                                            // Layers are drawn unscaled at the origin, so they
                                            // line up from the top-left corner, and anything
                                            // larger than the copy is clipped.
                                            canvas.drawBitmap(layer, 0.0f, 0.0f, paint)
                                        }
                                    }
                                }
                            }
                        }
                        if (merged != null) {
                            finalResult = merged
                        }
                    }
                }
            }

            is CustomResult.Error -> {
                // This is the same value as the fall-through return, which is still the mask at
                // this point.
                return finalResult
            }
        }

        return finalResult
    }

}
