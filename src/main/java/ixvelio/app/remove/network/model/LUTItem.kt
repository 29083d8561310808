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
)
