package ixvelio.app.remove.screen.removebg.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load
import imageinfo.ImageInfo
import ixvelio.app.remove.R

/**
 * The edit-background screen's picture: the cut-out (objectLayerView) over a colour, shown at its
 * opacity (0–100), or over a photo, blurred by the blur value.
 */
class EditBackgroundView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val INIT_MARKER = 0
    }

    val objectLayerView: ObjectLayerView get() = findViewById(R.id.edit_background_object)

    private val photoView: ImageView get() = findViewById(R.id.edit_background_photo)

    fun setInitialImageBitmap(bitmap: Bitmap) {
        objectLayerView.setImageBitmap(bitmap)
    }

    /** [id] is the colour as "#RRGGBB" or "#AARRGGBB". */
    fun setColorBackground(id: Any?, opacity: Float) {
        val color = Color.parseColor(id as String)
        val alpha = (Color.alpha(color) * opacity.coerceIn(0f, 100f) / 100f).toInt()
        photoView.load(null as String?)
        photoView.setImageDrawable(null)
        setBackgroundColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)))
    }

    /** [id] is the photo's address; [info] places it as the save does. */
    fun setPhotoBackground(id: Any?, blur: Float, info: ImageInfo) {
        setBackgroundColor(Color.TRANSPARENT)
        val photo = photoView
        photo.load(id as String)
        photo.translationX = info.offsetX
        photo.translationY = info.offsetY
        photo.scaleX = info.scale
        photo.scaleY = info.scale
        photo.rotation = info.rotation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            photo.setRenderEffect(if (blur > 0f) RenderEffect.createBlurEffect(blur, blur, Shader.TileMode.CLAMP) else null)
        }
    }
}
