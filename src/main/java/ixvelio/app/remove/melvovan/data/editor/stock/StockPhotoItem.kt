package ixvelio.app.remove.melvovan.data.editor.stock

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A stock photo's author. */
@Keep
@Parcelize
data class User(@SerializedName("name") val name: String?) : Parcelable

/** A stock photo as the stock search serves it. */
@Keep
@Parcelize
data class StockPhotoItem(
    @SerializedName("id") val id: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("color") val color: String?,
    @SerializedName("blur_hash") val blurHash: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("alt_description") val altDescription: String?,
    @SerializedName("urls") val urls: Urls?,
    @SerializedName("likes") val likes: Int?,
    @SerializedName("liked_by_user") val likedByUser: Boolean?,
    @SerializedName("user") val user: User?,
) : Parcelable {
    /** The small size for the grid, else the regular one. */
    val previewUrl: String?
        get() = urls?.small ?: urls?.regular
}
