package ixvelio.app.remove.melvovan.data.editor.stock

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The sizes a stock photo is served in. */
@Keep
data class Urls(
    @SerializedName("regular") val regular: String?,
    @SerializedName("small") val small: String?,
    @SerializedName("thumb") val thumb: String?,
)
