package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

// The Remote Config values that app.bitmap.RemoteConfig parses; each field is nullable where a
// reader falls back to its own default.

@Keep
data class FetchConfig(
    @b_2("fetch_interval_in_hours")
    val fetchIntervalInHours: Long? = null,
    @b_2("enable_watermark")
    val enableWaterMark: Boolean? = null,
    @b_2("jwt_duration_in_minutes")
    val jwtDurationInMinutes: Int? = null,
    @b_2("latest_app_version")
    val latestAppVersion: String? = null,
    @b_2("hide_suggestion_images_after_saved")
    val hideSuggestionImagesAfterSaved: Int? = null,
) {
    companion object {
        @JvmField
        val defaultConfig = FetchConfig(12L, true, 60, null, 3)
    }
}

@Keep
data class FilterConfig(
    @b_2("enable_scroll_center")
    val enableScrollCenter: Boolean? = null,
)

@Keep
class EnhanceImageConfig {
    companion object {
        @JvmField
        val defaultConfig = EnhanceImageConfig()
    }
}

@Keep
data class OneDeviceConfig(
    @b_2("text_detection")
    val textDetection: TextDetection? = null,
) {
    @Keep
    data class TextDetection(
        @b_2("enable")
        val enable: Boolean? = null,
        @b_2("accuracy")
        val accuracy: Float? = null,
    )

    companion object {
        @JvmField
        val default = OneDeviceConfig()
    }
}

@Keep
class ProfilePhotoConfig {
    @Keep
    class ProfilePhotoRatio
}

/** Longest side, in pixels, that a free and a premium user's image is copied at. */
@Keep
data class RemoveBgConfig(
    @b_2("free_dimension")
    val freeDimension: Int,
    @b_2("premium_dimension")
    val premiumDimension: Int,
)

@Keep
data class RestorationConfig(
    @b_2("free_dimension")
    val freeDimension: Int?,
    @b_2("pro_dimension")
    val proDimension: Int?,
    @b_2("enable_video")
    val enableVideo: Boolean?,
)

@Keep
data class SkyWizardConfig(
    @b_2("free_dimension")
    val freeDimension: Int?,
    @b_2("pro_dimension")
    val proDimension: Int?,
    @b_2("mask_dimension")
    val maskDimension: Int?,
)

/** The Remote Config keys whose values are sent as analytics user properties. */
@Keep
data class UserPropertyConfig(
    @b_2("keys")
    val keys: List<String>?,
)

/** Durations in seconds; the tooltip limit in launches. */
@Keep
data class VideoEnhancerConfig(
    @b_2("time_show_tooltip")
    val timeShowTooltip: Int? = null,
    @b_2("free_max_duration")
    val freeMaxDuration: Int? = null,
    @b_2("pro_max_duration")
    val proMaxDuration: Int? = null,
) {
    companion object {
        @JvmField
        val default = VideoEnhancerConfig()
    }
}

/** One plan of the paywall, matched to a store product by productId. */
@Keep
data class PremiumPlan(
    @b_2("product_id")
    val productId: String?,
    @b_2("show")
    val show: Boolean,
    @b_2("discount")
    val discount: String?,
    @b_2("is_open_app_popup")
    val isOpenAppPopup: Boolean? = null,
)
