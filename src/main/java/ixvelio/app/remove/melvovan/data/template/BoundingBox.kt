package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A box on the canvas, as fractions of the canvas width and height. */
@Keep
@Parcelize
data class BoundingBox(
    @SerializedName("x") val x: Float? = null,
    @SerializedName("y") val y: Float? = null,
    @SerializedName("width") val width: Float? = null,
    @SerializedName("height") val height: Float? = null,
) : Parcelable
