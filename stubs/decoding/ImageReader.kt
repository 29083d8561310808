// Stands in for Glide's package-private ImageReader (load.resource.bitmap) under R8's name.
package decoding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.load.ImageHeaderParser.ImageType

interface ImageReader {
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap?

    fun stopGrowingBuffers()

    /** The image's orientation. */
    fun getImageType(): Int

    fun getImageType2(): ImageType
}
