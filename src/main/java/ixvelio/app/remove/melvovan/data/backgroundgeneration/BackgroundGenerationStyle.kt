package ixvelio.app.remove.melvovan.data.backgroundgeneration

import com.google.gson.annotations.SerializedName

/** One background the backend generated for a cut-out: its style, where its picture is, and whether it is a pro style. */
data class BackgroundGenerationStyle(
    @SerializedName("style_id") val styleId: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("premium") val premium: Boolean?
)
