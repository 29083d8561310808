package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Today's saves of a free user, one count per tool (the ids DailyLimitUsageConfig limits); kept as
 * JSON in the app's preferences and set back to zero each day by UsageLimitManager.
 */
@Keep
data class SaveCounter(
    @b_2("remove_object") val removeObject: Int = 0,
    @b_2("enhance_image") val enhanceImage: Int = 0,
    @b_2("restyle") val restyle: Int = 0,
    @b_2("anime") val anime: Int = 0,
    @b_2("remove_background") val removeBackground: Int = 0,
    @b_2("sky_wizard") val skyWizard: Int = 0,
    @b_2("restoration") val restoration: Int = 0,
    @b_2("passport_maker") val norviTra: Int = 0,
    @b_2("editor") val editor: Int = 0,
    @b_2("snap_bg") val melvoVan: Int? = null,
    @b_2("enhance_video") val enhanceVideo: Int? = null,
    @b_2("editor_preview") val editorPreview: Int? = null,
) {
    /** Today's count for a tool id; an unknown id reads the editor's count, as the limits do. */
    fun getCounter(service: String): Int = when (service) {
        "remove_object" -> removeObject
        "enhance_image" -> enhanceImage
        "restyle" -> restyle
        "anime" -> anime
        "remove_background" -> removeBackground
        "sky_wizard" -> skyWizard
        "restoration" -> restoration
        "passport_maker" -> norviTra
        "snap_bg" -> melvoVan ?: 0
        "enhance_video" -> enhanceVideo ?: 0
        "editor_preview" -> editorPreview ?: 0
        else -> editor
    }
}
