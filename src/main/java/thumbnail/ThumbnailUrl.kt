package thumbnail

import paths.ImagePaths

/** Template thumbnails; the same asset server as [ImagePaths]. */
object ThumbnailUrl {
    fun optimized(width: Int, height: Int, path: String?): String =
        ImagePaths.optimizedUrl(width, height, path) ?: ""
}
