/*
 * Holds the editor's preview layers in an inflated frame and turns them into bitmaps. The render
 * methods draw chosen Layer children onto a fresh ARGB_8888 canvas, and captureBitmap draws the
 * whole frame scaled to a template size.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import binding.EditorLayerLayoutBinding
import layers.Layer
import layers.RatioLayer
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.AspectRatio

class LayerLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    val binding = EditorLayerLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * When no Layer child has layerId, the bitmap is returned fully transparent.
     */
    suspend fun renderLayerBitmap(layerId: Int, ratio: AspectRatio): Bitmap {
        return Bitmap.createBitmap(ratio.width, ratio.height, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            children.filterIsInstance<Layer>().find { it.id == layerId }?.draw(canvas)
        }
    }

    suspend fun renderLayersForRatio(ratio: AspectRatio): Bitmap {
        return Bitmap.createBitmap(ratio.width, ratio.height, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            // Hidden children and non-RatioLayer children are skipped, and the canvas is not
            // scaled.
            children.filter { it.isVisible }.filterIsInstance<RatioLayer>().forEach { it.draw(canvas) }
        }
    }

    suspend fun renderLayersForView(): Bitmap {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            // Visibility is not checked here. The size comes from the frame, so it must be laid
            // out, since createBitmap rejects a zero width or height.
            children.filter { it != backgroundView }.filterIsInstance<Layer>().forEach { it.draw(canvas) }
        }
    }

    /** The canvas at the template's size: the background and every shown layer where it stands. */
    fun captureBitmap(ratio: AspectRatio): Bitmap {
        val bitmap = Bitmap.createBitmap(ratio.width, ratio.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Maps frame pixels to template pixels: a 540-wide frame with a 1080-wide ratio scales by
        // 2.0. Before layout the frame is drawn unscaled.
        if (width > 0 && height > 0) canvas.scale(ratio.width / width.toFloat(), ratio.height / height.toFloat())
        draw(canvas)
        return bitmap
    }

    val backgroundView: LayerBackgroundView get() = findViewById(R.id.preview_background)
}
