package app.anime.result

import androidx.annotation.StringRes

/** One generated result: the picture's file, the prompt its video is made from, the video's url and file. */
data class AnimeResultItem(
    val path: String?,
    val prompt: String = "",
    val data: String = "",
    val label: String = "",
)

/** A message the result screen shows over its content. */
data class AnimeResultError(@StringRes val resId: Int)

/** Which call a failure came from. */
enum class ErrorSource { GENERATE_IMAGE, GENERATE_VIDEO, SAVE }

/** Where share sends the result: the chooser, any app that takes it, Instagram or TikTok. */
enum class ShareTarget(val packageName: String?) {
    ALL(null), DEFAULT(null), INSTA("com.instagram.android"), TIKTOK("com.zhiliaoapp.musically")
}

/** What the anime result screen shows. */
data class AnimeResultUiModel(
    val imagePath: String = "",
    val fallbackPath: String = "",
    val editor: AnimeResultItem? = null,
    val items: List<AnimeResultItem> = emptyList(),
    val mediaType: MediaType = MediaType.IMAGE,
    val loading: Int? = null,
    val error: AnimeResultError? = null,
    val retryVisible: Boolean = false,
    val showPopup: Boolean = false,
    val saved: Boolean = false,
    val refreshTooltip: Boolean = false,
    val close: Boolean = false,
    val rateLimitSeconds: Long? = null,
    val saveCount: Int? = null,
)
