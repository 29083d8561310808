package ixvelio.app.remove.screen.removebg.editbackground

import ixvelio.app.remove.data.BackgroundResponse

/** A tab of the edit-background screen: plain colours, or photos (the upload tab or a category). */
sealed class BackgroundType {
    abstract val title: String

    /** Colours as "#RRGGBB" or "#AARRGGBB". */
    data class Color(override val title: String, val colors: List<String>) : BackgroundType()

    data class Photo(
        override val title: String,
        val photos: List<BackgroundResponse.Background>,
        val isUpload: Boolean,
    ) : BackgroundType()
}
