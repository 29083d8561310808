package app.restoration.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The backend's restoration answer: the restored picture's id and the picture as base64. */
@Keep
data class RestorationResponse(
    @SerializedName("image_id") val imageId: String?,
    @SerializedName("output_image") val outputImage: String?,
)
