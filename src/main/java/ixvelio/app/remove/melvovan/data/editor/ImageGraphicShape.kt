/*
 * Describes an image shape that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable, and builds URLs for its image. getResizePath and thumbnailPath work
 * out target sizes from the stored width and height. They pass those sizes, with the private path,
 * to ImageUrls.resizedUrl and return an empty string when that call gives null.
 */
package ixvelio.app.remove.melvovan.data.editor

import android.os.Parcelable
import androidx.annotation.Keep
import imageurl.ImageUrls
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2
import model.Shape
import paths.PathUtils
import app.typed.fitSizeInside

@Keep
@Parcelize
data class ImageGraphicShape(
    @field:b_2("category")
    override val category: String?,
    @field:b_2("height")
    val height: Int,
    @field:b_2("id")
    val id: String?,
    @field:b_2("width")
    val width: Int,
    @field:b_2("sub_category")
    val subCategory: String?,
    @field:b_2("required_pro")
    val requiredPro: Boolean?,
    @field:b_2("path")
    private val path: String,
    @field:b_2("name")
    val name: String?
) : Parcelable, Shape {

    /**
     * Takes the part after the last slash, so "shapes/star.png" gives "star.png", while a path
     * ending in "/" gives an empty string.
     */
    val lastPath: String
        get() = path.split("/").lastOrNull() ?: ""

    fun getResizePath(
        aspectWidth: Int,
        aspectHeight: Int
    ): String {
        // Resizes only when the requested box fits inside the original on both sides. For a
        // 2000x1000 image, an 800x800 box resizes, but a 1200x1200 box (1200 > 1000) returns the
        // original URL.
        val shouldResize = aspectWidth <= width && aspectHeight <= height

        if (!shouldResize) {
            // Blank paths give no URL; relative paths are resolved against the base URL
            val fullPath = when {
                path.isBlank() -> null
                !PathUtils.isAbsoluteUrl(path) -> "${ImageUrls.baseUrl}$path"
                else -> path
            }
            return fullPath ?: ""
        }

        // Float division keeps the ratio fractional, so 2000x1000 gives 2.0, and a zero height
        // gives an infinite or NaN ratio instead of throwing.
        val targetSize = fitSizeInside(
            ratio = width / height.toFloat(),
            maxWidth = aspectWidth,
            maxHeight = aspectHeight
        )

        return ImageUrls.resizedUrl(
            width = targetSize.width,
            height = targetSize.height,
            path = path
        ) ?: ""
    }

    val thumbnailPath: String
        get() {
            // A quarter of the original size, capped at 600 px per side
            val targetWidth = minOf(600, width / 4)
            val targetHeight = minOf(600, height / 4)
            // Integer division truncates, so a 3000x1000 image asks for 600x250, and a side under
            // 4 px asks for 0.
            return ImageUrls.resizedUrl(
                targetWidth,
                targetHeight,
                path
            ) ?: ""
        }

}
