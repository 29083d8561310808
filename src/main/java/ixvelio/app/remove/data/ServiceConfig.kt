/*
 * Maps one service entry from JSON through Gson, keyed by the serialized names.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only id and isEnabled are non-null; every icon, placement, tag, media and AI flag may be absent
 * and arrive null.
 */
@Keep
data class ServiceConfig(
    @b_2("id")
    val id: String,
    @b_2("is_enabled")
    val isEnabled: Boolean,
    @b_2("lottie_icon")
    val lottieIcon: String?,
    @b_2("svg_icon")
    val svgIcon: String?,
    @b_2("show_in_saved_success_popup")
    val showInSavedSuccessPopup: Boolean?,
    @b_2("tag")
    val tag: String?,
    @b_2("section")
    val section: String?,
    @b_2("is_portrait")
    val isPortrait: Boolean?,
    @b_2("media_type")
    val mediaType: String?,
    @b_2("is_ai_tool")
    val isAiTool: Boolean?
)
