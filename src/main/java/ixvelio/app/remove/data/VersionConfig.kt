/*
 * Parses an update notice from JSON and classifies it by status, limited to builds at or below
 * maxVersionShow.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import app.util.AppUtils

@Keep
data class VersionConfig(
    @b_2("status")
    val status: Int?,
    @b_2("title")
    val title: String?,
    @b_2("message")
    val message: String?,
    @b_2("max_version_show")
    val maxVersionShow: String?,
    @b_2("url_update")
    val url: String?,
) {
    /**
     * Status 2 means forced update; it applies only if "6.9.0" parses at or below maxVersionShow,
     * and a null maxVersionShow becomes Int.MAX_VALUE so it always passes.
     */
    fun isForceUpdate(): Boolean = status == 2 && AppUtils.parseVersionCode("6.9.0") <= (maxVersionShow?.let {
        AppUtils.parseVersionCode(it)
    }
        ?: Int.MAX_VALUE)

    /**
     * Same version gate as isForceUpdate, but for status 1.
     */
    fun isNewUpdate(): Boolean = status == 1 && AppUtils.parseVersionCode("6.9.0") <= (maxVersionShow?.let {
        AppUtils.parseVersionCode(it)
    }
        ?: Int.MAX_VALUE)
}
