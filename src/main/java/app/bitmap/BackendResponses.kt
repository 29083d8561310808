package app.bitmap

import app.util.AppUtils
import auth.AnalyticsTracker
import com.google.gson.annotations.SerializedName
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.DetectObjectModel

/** The objects the backend found in a picture, and the object types it suggests removing. */
data class ScanObjectsResponse(
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("objects") val objects: List<DetectObjectModel> = emptyList(),
    @SerializedName("suggestions") val suggestions: List<String> = emptyList(),
)

/** The enhanced pictures, as base64 text. */
data class EnhanceImageResponse(@SerializedName("output_images") val outputImages: List<String>? = null)

/** The enhance call as a CustomResult. */
suspend fun AnalyticsTracker.enhanceIntentionalExpect(imageBase64: String): CustomResult<EnhanceImageResponse> =
    AppUtils.runScoped { enhanceImage(imageBase64) }
