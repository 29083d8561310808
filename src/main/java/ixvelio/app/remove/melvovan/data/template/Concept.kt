/*
 * Models one template element that Gson reads from JSON and Android passes as a Parcelable: an
 * optional image or text, a required position, nullable flags and a list of named effects. The
 * helper methods look up effects by name, taking the color from the first color effect and
 * treating any flip effect as present.
 */
package ixvelio.app.remove.melvovan.data.template

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.util.isOpaqueColor
import app.util.orFalse

@Keep
@Parcelize
data class Concept(
    @SerializedName("id") val id: String?,
    @SerializedName("image") val image: Image? = null,
    @SerializedName("text") val text: Text? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("isLocked") val isLocked: Boolean? = null,
    @SerializedName("position") val position: Position,
    @SerializedName("wasReplaced") val wasReplaced: Boolean? = null,
    @SerializedName("is_replaceable") val isReplaceable: Boolean? = null,
    @SerializedName("effects") val effects: List<Effect>? = null,
    @SerializedName("is_show") val isShow: Boolean? = null,
    @SerializedName("is_auto_light_on") val isAutoLightOn: Boolean? = null,
    @SerializedName("auto_light_image_path") val autoLightImage: String? = null,
) : Parcelable {

    fun getColor() = effects?.find { it.name == "color" }?.attributes?.color
    fun isFlipHorizontal() = effects?.find { it.name == "flip_horizontal" } != null
    fun isFlipVertical() = effects?.find { it.name == "flip_vertical" } != null
    /**
     * Graphic when isOpaqueColor accepts the effect color or the label equals graphic ignoring
     * case; a null label counts as false.
     */
    fun isGraphic(): Boolean {
        return isOpaqueColor(getColor()) || label?.equals("graphic", true).orFalse()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val IS_FROM_LOCAL = "from_local"
    }
}
