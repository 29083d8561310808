package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A template text's font: its name and where the font file is served. */
@Keep
@Parcelize
data class Font(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
) : Parcelable
