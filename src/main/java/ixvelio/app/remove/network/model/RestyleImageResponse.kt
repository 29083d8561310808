package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/** The backend's restyle answer: the picture's id and the restyled picture as base64 (absent when none was made). */
@Keep
data class RestyleImageResponse(
    @b_2("image_id") val imageId: String?,
    @b_2("output_image") val outputImage: String?,
)
