package app.anime.result

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The anime picture: its base64 PNG and the prompt the video of it is made from. */
@Keep
data class AnimeImageResponse(
    @SerializedName("output_image") val outputImage: String?,
    @SerializedName("prompt") val prompt: String?,
)

/** Where the backend put the video it made of an anime picture. */
@Keep
data class AnimeVideoResponse(@SerializedName("video_url") val videoUrl: String?)
