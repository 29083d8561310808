package imageurl

import paths.ImagePaths

/** Shape image addresses; the same asset server as [ImagePaths]. */
object ImageUrls {
    val baseUrl: String
        get() = ImagePaths.ORIGIN_BASE

    fun resizedUrl(width: Int, height: Int, path: String?): String? =
        ImagePaths.optimizedUrl(width, height, path)
}
