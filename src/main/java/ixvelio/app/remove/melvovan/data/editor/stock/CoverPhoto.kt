/*
 * Holds a stock cover photo's metadata as Gson maps it from JSON keys such as "blur_hash" and
 * "liked_by_user", with urls read as a nested Urls object. Every field is nullable, so any key
 * missing from the response can stay null. The timestamps stay as unparsed strings.
 */
package ixvelio.app.remove.melvovan.data.editor.stock

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CoverPhoto(
    @field:b_2("id")
    val id: String?,
    @field:b_2("slug")
    val slug: String?,
    @field:b_2("created_at")
    val createdAt: String?,
    @field:b_2("updated_at")
    val updatedAt: String?,
    @field:b_2("promoted_at")
    val promotedAt: String?,
    @field:b_2("width")
    val width: Int?,
    @field:b_2("height")
    val height: Int?,
    @field:b_2("color")
    val color: String?,
    @field:b_2("blur_hash")
    val blurHash: String?,
    @field:b_2("description")
    val description: String?,
    @field:b_2("alt_description")
    val altDescription: String?,
    @field:b_2("urls")
    val urls: Urls?,
    @field:b_2("likes")
    val likes: Int?,
    @field:b_2("liked_by_user")
    val likedByUser: Boolean?,
)
