package ixvelio.app.remove.melvovan.data.editor.stock

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The sizes a stock photo is served in. */
@Keep
@Parcelize
data class Urls(
    @SerializedName("raw") val raw: String?,
    @SerializedName("full") val full: String?,
    @SerializedName("regular") val regular: String?,
    @SerializedName("small") val small: String?,
    @SerializedName("thumb") val thumb: String?,
    @SerializedName("small_s3") val smallS3: String?,
) : Parcelable
