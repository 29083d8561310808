package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A concept's text. */
@Keep
@Parcelize
data class Text(
    @SerializedName("content") val content: String? = null,
    @SerializedName("width") val width: Float = 0f,
) : Parcelable
