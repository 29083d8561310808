/*
 * Stacks the edited image, an optional mask and the original image inside a zoomable layout, so
 * the preview can switch between them. originalUri records which URI the comparison image came
 * from.
 */
package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import databinding.EditorCanvasViewBinding
import ixvelio.app.remove.customview.SnapZoomLayout

class EditorCanvasView(context: Context, attrs: AttributeSet?) :
    SnapZoomLayout(context, attrs, 0) {

    val binding =
        EditorCanvasViewBinding.inflate(LayoutInflater.from(context), this)

    var originalUri: Uri? = null

    fun setImage(bitmap: Bitmap) {
        binding.editorCanvas.setImage(bitmap)
    }

    /**
     * Hides the original so the new mask is seen over the edit.
     */
    fun setMaskBitmap(maskBitmap: Bitmap?) {
        binding.mask.setImageBitmap(maskBitmap)
        setOriginalImageVisible(false)
    }

    fun setMaskVisible(isVisible: Boolean) {
        binding.mask.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setOriginalImage(uri: Uri) {
        originalUri = uri
        val imageLoader = Coil.imageLoader(binding.imOrigin.context)
        val request = ImageRequest.Builder(binding.imOrigin.context)
            .data(uri)
            .target(binding.imOrigin)
            .allowHardware(false)
            .build()
        imageLoader.enqueue(request)
    }

    fun setOriginalImageVisible(isVisible: Boolean) {
        binding.imOrigin.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * If the new preview is a different URI, the original is hidden. Setting the original's own
     * URI leaves its visibility as it is.
     */
    fun setPreviewImage(uri: Uri) {
        binding.editorCanvas.setImage(uri)
        if (originalUri != uri) setOriginalImageVisible(false)
    }

}
