package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import bl.FilterValue
import jp.co.cyberagent.android.gpuimage.GPUImage

/** Shows an image through a GPUImage filter, rendered off screen. */
class SnapGPUImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var source: Bitmap? = null

    var filter: FilterValue = null
        set(value) {
            field = value
            show()
        }

    fun setImage(bitmap: Bitmap?) {
        source = bitmap
        show()
    }

    private fun show() {
        setImageBitmap(source?.let { renderFilter(it) })
    }

    /** The bitmap with the filter applied; the bitmap itself while there is no filter. */
    fun renderFilter(bitmap: Bitmap): Bitmap {
        val filter = filter ?: return bitmap
        return GPUImage(context).apply { setFilter(filter) }.getBitmapWithFilterApplied(bitmap)
    }
}
