/*
 * Turns a ServiceConfig into the SnapService the home lists draw. Its id picks a drawable and two
 * string resources from toolResources, and the free-text section, tag and media type are matched
 * against enum names ignoring case. Values that are missing or match nothing fall back to defaults
 * rather than failing. Some tools reuse one string for both the short and the full label, such as
 * restoration and filters.
 */
package app.subscription

import ixvelio.app.remove.R
import ixvelio.app.remove.data.ServiceConfig

/** Icon, short label and full label of each tool that a Remote Config service id can name. */
val toolResources: Map<String, Triple<Int, Int, Int>> = mapOf(
    "remove_object" to Triple(R.drawable.ic_remove_object, R.string.home_subtitle_remove, R.string.banner_removal_title),
    "remove_background" to Triple(R.drawable.ic_remove_bg, R.string.home_subtitle_remove_background, R.string.banner_remove_background_title),
    "enhance_image" to Triple(R.drawable.ic_enhance_image, R.string.home_subtitle_enhance, R.string.banner_enhance_title),
    "enhance_video" to Triple(R.drawable.ic_video_enhancer_black_32dp, R.string.video_enhancer_title, R.string.video_enhancer_home_title),
    "anime" to Triple(R.drawable.ic_ai_art, R.string.home_subtitle_anime, R.string.banner_anime_title),
    "restyle" to Triple(R.drawable.ic_effect_tool, R.string.home_subtitle_restyle, R.string.banner_restyle_title),
    "sky_wizard" to Triple(R.drawable.ic_sky, R.string.home_subtitle_sky_wizard, R.string.home_subtitle_sky_wizard),
    "passport_maker" to Triple(R.drawable.ic_passport_maker, R.string.home_all_tool_passport_maker, R.string.home_all_tool_passport_maker),
    "restoration" to Triple(R.drawable.ic_restoration, R.string.home_subtitle_restore, R.string.home_subtitle_restore),
    "editor" to Triple(R.drawable.ic_editor_32, R.string.home_subtitle_editor, R.string.banner_editor_title),
    "remove_text" to Triple(R.drawable.ic_remove_text, R.string.auto_ai_tab_text, R.string.auto_ai_tab_text),
    "remove_wire" to Triple(R.drawable.ic_remove_line, R.string.auto_ai_tab_wire, R.string.auto_ai_tab_wire),
    "filters" to Triple(R.drawable.ic_filter_30dp, R.string.editor_preview_tab_Filters, R.string.editor_preview_tab_Filters),
)

/** An unknown id gets no icon or labels (0); RemoteConfig drops it by AppUtils.isKnownToolId. */
fun ServiceConfig.toSnapService(): SnapService {
    // An id missing from the map gets 0 for the icon and both labels, and 0 is never a valid
    // Android resource id. For example, "restoration" gives ic_restoration plus
    // home_subtitle_restore twice.
    val (icon, shortLabel, fullLabel) = toolResources[id] ?: Triple(0, 0, 0)
    // The arguments are positional, so their order must follow SnapService's constructor. Null
    // flags become false. A section of "tier1" matches TIER1, while null or "gold" falls to NONE.
    // A tag likewise falls to NONE, and a media type of "Video" gives VIDEO, with anything
    // unmatched giving PHOTO.
    return SnapService(
        id, icon, shortLabel, fullLabel, showInSavedSuccessPopup ?: false,
        Section.entries.firstOrNull { it.name.equals(section, true) } ?: Section.NONE,
        isPortrait ?: false, svgIcon, lottieIcon,
        Tag.entries.firstOrNull { it.name.equals(tag, true) } ?: Tag.NONE,
        MediaType.entries.firstOrNull { it.name.equals(mediaType, true) } ?: MediaType.PHOTO,
        isAiTool ?: false
    )
}
