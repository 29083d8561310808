package paths

import app.util.isUrl

/** Path checks for asset addresses. */
object PathUtils {
    @JvmStatic
    fun isAbsoluteUrl(path: String): Boolean = path.isUrl()
}
