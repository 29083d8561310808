package ixvelio.app.remove.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One LUT filter of the editor's filter menu; items of one category are listed together, under a
 * tab named by the category.
 */
@Keep
data class LUTItem(
    @SerializedName("category") val category: String,
    /** Only premium users may apply it. */
    @SerializedName("premium") val premium: Boolean = false,
    @SerializedName("adjustable") val adjustable: Boolean = false,
    /** The 512x512 lookup image the filter applies. */
    @SerializedName("lut_url") val lutUrl: String? = null,
) {
    /** Whether the intensity slider applies to this filter. */
    fun canAdjust(): Boolean = adjustable
}
