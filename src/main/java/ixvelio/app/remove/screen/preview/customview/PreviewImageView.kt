package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.load

/** The edited picture on the editor preview's canvas: a bitmap, or an image file loaded by Coil. */
class PreviewImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    fun setImage(bitmap: Bitmap) {
        setImageBitmap(bitmap)
    }

    fun setImage(uri: Uri) {
        load(uri)
    }
}
