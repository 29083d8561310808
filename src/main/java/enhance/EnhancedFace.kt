package enhance

import com.google.gson.annotations.SerializedName

/**
 * A face the backend found and enhanced: its id, the enhanced versions (one image path per model
 * option) and its box on the main image as x, y, width and height.
 */
data class EnhancedFace(
    @SerializedName("face_id") val faceId: String,
    @SerializedName("faces") val faces: List<String>?,
    @SerializedName("box") val box: List<Int>?,
)
