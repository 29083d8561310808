package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A concept's text and its look. */
@Keep
@Parcelize
data class Text(
    @SerializedName("width") val width: Float = 0f,
    @SerializedName("font") val font: Font? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("size") val size: Float? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("align") val align: String? = null,
    @SerializedName("letter_spacing") val letterSpacing: Float? = null,
    @SerializedName("line_height") val lineHeight: Float? = null,
    @SerializedName("is_all_caps") val isAllCaps: Boolean? = null,
    @SerializedName("style") val style: String? = null,
) : Parcelable
