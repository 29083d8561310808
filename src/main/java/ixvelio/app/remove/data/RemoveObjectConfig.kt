/*
 * Holds the object-removal tuning values read from JSON through Gson, with a fixed fallback
 * instance; every field is nullable, so a missing key can leave a value null and callers must
 * handle that.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RemoveObjectConfig(
    @b_2("standard_dimension")
    val standardDimension: Int?,
    @b_2("high_dimension")
    val highDimension: Int?,
    @b_2("pro_dimension")
    val proDimension: Int?,
    @b_2("free_magic_fill_run")
    val freeMagicFillRun: Int?,
    @b_2("enable_enhance")
    val enableEnhance: Boolean? = false,
    @b_2("disable_enhance_free_user")
    val disableEnhanceFreeUser: Boolean? = false,
    @b_2("enhance_outline_size")
    val enhanceOutlineSize: Int? = 5,
    @b_2("preview_dimension")
    val previewDimension: Int? = 2000
) {
    companion object {
        /**
         * Fallback used when no config is loaded: dimensions 1200, 1920 and 3000, zero free magic
         * fill runs, both enhance flags false, outline size 5, preview 2000.
         */
        @JvmField
        val default = RemoveObjectConfig(1200, 1920, 3000, 0)
    }
}
