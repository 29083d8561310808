package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import paths.ImagePaths
import app.util.isUrl
import app.util.orFalse

@Keep
@Parcelize
data class Image(
    @SerializedName("path") val path: String?,
    @SerializedName("type") val type: String? = "bitmap",
    @SerializedName("width") val width: Float,
    @SerializedName("height") val height: Float
) : Parcelable {

    /**
     * Optimized path for the image scaled to [maxWidth], keeping its aspect ratio
     */
    fun getOptimizeHomePreviewPath() = getOptimizePath(width.toInt() / 2)

    fun getOptimizePath(maxWidth: Int = width.toInt()): String? {
        val targetWidth = maxWidth
        // The division is done in Float, so the ratio is not truncated. For example, a 1000x800
        // image with maxWidth 500 gives a height of 400.
        val targetHeight = (maxWidth / width * height).toInt()

        return ImagePaths.optimizedUrl(targetWidth, targetHeight, path)
    }

    /**
     * Original path of the image: URLs are returned unchanged,
     * other paths are placed under the origin base's templates folder
     */
    fun getOriginPath(): String? {
        return if (path.orEmpty().isBlank()) {
            null
        } else if (path?.isUrl().orFalse()) {
            path
        } else {
            // Paths that already start with "templates" are not prefixed twice.
            if (path?.startsWith("templates").orFalse()) ImagePaths.ORIGIN_BASE + path
            else ImagePaths.ORIGIN_BASE + "templates/" + path
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
