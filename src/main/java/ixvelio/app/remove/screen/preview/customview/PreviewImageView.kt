package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import coil.size.ViewSizeResolver

/** The edited picture on the editor preview's canvas: a bitmap, or an image file loaded by Coil. */
class PreviewImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun setImage(bitmap: Bitmap) {
        setImageBitmap(bitmap)
    }

    /**
     * Inside the zoom layout this view has no size until it holds a picture, so the picture is
     * loaded at the canvas's size, as the preview's first request loads it.
     */
    fun setImage(uri: Uri) {
        load(uri) { size(ViewSizeResolver(parent.parent as EditorCanvasView, true)) }
    }
}
