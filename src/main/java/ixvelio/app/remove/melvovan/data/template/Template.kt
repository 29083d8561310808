/*
 * Holds a template with its id, title, pro flag, aspect ratio, background and list of concepts.
 * Gson reads it from JSON, and it is passed around as a Parcelable. Computed members build a
 * thumbnail cache key, the display name and a thumbnail URL at reduced size.
 */
package ixvelio.app.remove.melvovan.data.template

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import thumbnail.ThumbnailUrl
import util.booleanOrFalse
import util.getStringResourceByName

@Keep
@Parcelize
data class Template @JvmOverloads constructor(
    @SerializedName("id")
    val id: String,

    @SerializedName("subtype")
    val subtype: String? = null,

    @SerializedName("thumbnail_path")
    private val thumbnailPath: String? = null,

    @SerializedName("required_pro")
    val requiredPro: Boolean? = false,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("title_resource_id")
    val titleIdName: String? = null,

    @SerializedName("should_pick_image")
    val shouldPickImage: Boolean? = false,

    @SerializedName("aspect_ratio")
    val aspectRatio: AspectRatio,

    @SerializedName("background")
    val background: Background? = null,

    @SerializedName("concepts")
    val concepts: List<Concept> = emptyList(),

    @SerializedName("updated_at")
    val updatedAt: Long? = 0,

    // Set by crop.ImageCropper for the cut-out the template is opened with; not part of the JSON.
    val calculatedLayerMatrixes: List<FloatArray>? = null,
) : Parcelable {
    val cacheThumbnailName: String
        get() {
            // Uses the first concept whose isReplaceable is true, with null counting as false, so
            // template "t1" with replaceable concept "c3" gives "t1_c3". Without one, the key is
            // just the id.
            val replaceableItemId = concepts.find { it.isReplaceable.booleanOrFalse }?.id

            return if (replaceableItemId != null)
                "${id}_$replaceableItemId"
            else
                id
        }

    val isThumbnailTintValid
        get() = thumbnailPath?.endsWith("icon-image.png").booleanOrFalse

    fun getName(context: Context): String {
        // Looks up the named string resource first, then falls back to the plain title, then to an
        // empty string.
        return getStringResourceByName(context, titleIdName) ?: title ?: ""
    }

    /**
     * Asks for a thumbnail at half the aspect ratio's width and height.
     */
    val optimizeThumbnailUrl: String
        get() = ThumbnailUrl.optimized(aspectRatio.width / 2, aspectRatio.height / 2, thumbnailPath)
}
