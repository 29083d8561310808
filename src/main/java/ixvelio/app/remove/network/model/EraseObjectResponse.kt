/*
 * Holds the erase-object reply as read by Gson: session and event ids, the result session id and a
 * nested edited image. Every field is nullable and defaults to null, so keys missing from the JSON
 * stay null instead of failing.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName
import app.constants3.BUpt

data class EraseObjectResponse(
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("event_id") val eventId: String? = null,
    @SerializedName("edited_image") val editedImage: Image? = null,
    @SerializedName("result_session_id") val resultSessionId: String? = null,
) {
    /**
     * Fields appear in declaration order, and a shared constant is appended after resultSessionId.
     */
    override fun toString(): String {
        return "EraseObjectResponse(sessionId=" + sessionId + ", eventId=" + eventId + ", editedImage=" +
            editedImage + ", resultSessionId=" + resultSessionId + BUpt.QXfTwxRipKVC
    }

    /**
     * These fields have no defaults, yet Gson still leaves them null when their keys are absent.
     */
    data class Image(
        @SerializedName("image_id") val imageId: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("mask") val mask: String?,
    )
}
