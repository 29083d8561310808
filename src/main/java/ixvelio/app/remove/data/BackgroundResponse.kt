package ixvelio.app.remove.data

/** The backend's background photos for the edit-background screen, each with its category. */
data class BackgroundResponse(val backgrounds: List<Background>?) {
    data class Background(val url: String?, val thumbnailUrl: String?, val category: String?)
}
