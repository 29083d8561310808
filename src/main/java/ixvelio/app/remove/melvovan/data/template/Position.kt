/*
 * Holds where a template layer is placed: a scale, a center that defaults to (0.5, 0.5), a
 * rotation in radians and optional flips. Gson reads it from JSON, and it is passed around as a
 * Parcelable; its getters turn these values into degrees and signed scale factors.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlin.math.PI

@Keep
@Parcelize
data class Position(
    @SerializedName("scale")
    val scale: Float = 1f,

    @SerializedName("center")
    val center: Center = Center(0.5f, 0.5f),

    @SerializedName("rotation")
    val rotation: Float = 0f,

    @SerializedName("flip_horizontal")
    val flipHorizontal: Boolean? = false,

    @SerializedName("flip_vertical")
    val flipVertical: Boolean? = false
) : Parcelable {

    // Rotation is stored in radians; this converts it to degrees.
    val rotation360
        get() = ((rotation / PI) * 180).toFloat()

    /**
     * A flip makes that axis's factor negative, so scale 2 with flipHorizontal true gives -2; a
     * null flip counts as not flipped.
     */
    val sclX
        get() = 1f * scale * if (flipHorizontal == true) -1 else 1

    val sclY
        get() = 1f * scale * if (flipVertical == true) -1 else 1
}
