package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A concept's centre, as fractions of the canvas width and height. */
@Keep
@Parcelize
data class Center(
    @SerializedName("x") val x: Float,
    @SerializedName("y") val y: Float
) : Parcelable
