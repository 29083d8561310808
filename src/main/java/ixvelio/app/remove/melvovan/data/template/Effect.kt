package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One effect on a concept ("color", "flip_horizontal", ...) with its attributes. */
@Keep
@Parcelize
data class Effect(
    @SerializedName("name") val name: String?,
    @SerializedName("attributes") val attributes: Attributes? = null
) : Parcelable
