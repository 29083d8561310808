package paths

import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R

/** Addresses of template images on the app's asset server (R.string.asset_endpoint). */
object ImagePaths {

    @JvmStatic
    val ORIGIN_BASE: String
        get() = IxveLioApplication.getContext().getString(R.string.asset_endpoint)

    /**
     * The asset server's copy of [path] scaled to [width] x [height]; a full address is used as it
     * stands, a relative one under [ORIGIN_BASE]. Null for a blank path.
     */
    @JvmStatic
    fun optimizedUrl(width: Int, height: Int, path: String?): String? {
        if (path.isNullOrBlank()) return null
        val full = if (PathUtils.isAbsoluteUrl(path)) path else ORIGIN_BASE + path.removePrefix("/")
        val separator = if (full.contains('?')) "&" else "?"
        return "$full${separator}width=$width&height=$height"
    }
}
