package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** An effect's attributes; an effect reads only those it has. */
@Keep
@Parcelize
data class Attributes(
    @SerializedName("intensity") val intensity: Float? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("dx") val dx: Float? = null,
    @SerializedName("dy") val dy: Float? = null,
    @SerializedName("blur") val blur: Float? = null,
    @SerializedName("opacity") val opacity: Float? = null,
) : Parcelable
