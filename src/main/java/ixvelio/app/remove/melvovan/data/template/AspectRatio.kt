package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A template's canvas proportions, in template units. */
@Keep
@Parcelize
data class AspectRatio(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
) : Parcelable
