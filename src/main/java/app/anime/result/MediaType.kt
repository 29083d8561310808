package app.anime.result

/** The result tab a screen shows: the still image or the generated video. */
enum class MediaType { IMAGE, VIDEO }
