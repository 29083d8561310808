package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

/**
 * The backend's remove-background answer: the cut-out as base64 PNG (transparent where the
 * background was), the object's box as [left, top, right, bottom] and its label.
 */
data class RemoveBackgroundResponse(
    @SerializedName("output_image") val outputImage: String? = null,
    @SerializedName("box") val box: List<Int>? = null,
    @SerializedName("object") val obj: String? = null,
)
