package paths

/** Path checks for asset addresses. */
object PathUtils {
    @JvmStatic
    fun isAbsoluteUrl(path: String): Boolean =
        path.startsWith("http://", true) || path.startsWith("https://", true)
}
