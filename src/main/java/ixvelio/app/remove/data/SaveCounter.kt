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
)
