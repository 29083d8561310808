/*
 * Holds per-service daily usage limits read from JSON through Gson. Each nullable Int field is
 * bound to the JSON key given in its SerializedName annotation, and it stays null when that key is
 * absent. getCounter maps a service key string to the matching field, and toString builds a text
 * form of all the fields.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import coil.target.strings.JOJpxznHrrMFND
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class DailyLimitUsageConfig(
    @field:b_2("remove_object")
    val removeObject: Int? = null,
    @field:b_2("enhance_image")
    val enhanceImage: Int? = null,
    @field:b_2("restyle")
    val restyle: Int? = null,
    @field:b_2("anime")
    val anime: Int? = null,
    @field:b_2("remove_background")
    val removeBackground: Int? = null,
    @field:b_2("sky_wizard")
    val skyWizard: Int? = null,
    @field:b_2("restoration")
    val restoration: Int? = null,
    @field:b_2("passport_maker")
    val norviTra: Int? = null,
    @field:b_2("editor")
    val editor: Int? = null,
    @field:b_2("snap_bg")
    val melvoVan: Int? = null,
    @field:b_2("enhance_video")
    val enhanceVideo: Int? = null,
    @field:b_2("editor_preview")
    val editorPreview: Int? = null,

    @field:b_2("limit_usage_services")
    val limitUsageServices: Set<String>?
) {

    /**
     * The keys match the SerializedName strings, not the property names, so "passport_maker"
     * returns norviTra. Any key not listed, such as "foo", falls back to the editor value.
     */
    fun getCounter(service: String): Int? = when (service) {
        "remove_object" -> removeObject
        "enhance_image" -> enhanceImage
        "restyle" -> restyle
        "anime" -> anime
        "remove_background" -> removeBackground
        "sky_wizard" -> skyWizard
        "restoration" -> restoration
        "passport_maker" -> norviTra
        "editor" -> editor
        "snap_bg" -> melvoVan
        "enhance_video" -> enhanceVideo
        "editor_preview" -> editorPreview
        else -> editor
    }
    override fun toString(): String {
        // Starts with the text held in JOJpxznHrrMFND.mBFAfDxjebusOG. After it comes
        // removeObject's value with no label, while every later field is written as name=value.
        return JOJpxznHrrMFND.mBFAfDxjebusOG +
                "$removeObject, " +
                "enhanceImage=$enhanceImage, " +
                "restyle=$restyle, " +
                "anime=$anime, " +
                "removeBackground=$removeBackground, " +
                "skyWizard=$skyWizard, " +
                "restoration=$restoration, " +
                "norviTra=$norviTra, " +
                "editor=$editor, " +
                "melvoVan=$melvoVan, " +
                "enhanceVideo=$enhanceVideo, " +
                "editorPreview=$editorPreview, " +
                "limitUsageServices=$limitUsageServices" +
                ")"
    }
}
