package app.scan

import com.google.gson.annotations.SerializedName

/** The backend's answer to a text or wire scan: whether it found any, and their mask as base64. */
data class ScanSuggestion(
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("found") val found: Boolean = false,
    @SerializedName("mask") val maskBase64: String? = null,
)
