/*
 * Gson-mapped, parcelable background layer of a template, holding an optional image, label,
 * position, color and generation style id; when none are supplied, the constructor defaults give
 * fixed id and label values.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Background(
    @SerializedName("id") val id: String? = "background",
    @SerializedName("image") val image: Image? = null,
    @SerializedName("label") val label: String? = "Background",
    @SerializedName("position") val position: Position? = Position(),
    @SerializedName("background_color") val color: String? = null,
    @SerializedName("generation_style") val generationStyleId: String? = null
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
