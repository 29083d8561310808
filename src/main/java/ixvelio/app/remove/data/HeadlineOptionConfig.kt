package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A headline as the remote config gives it. */
@Keep
data class HeadlineOptionConfig(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("title_resource_id") val titleResourceId: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("button_title_resource_id") val buttonTitleResourceId: Int? = null,
    @SerializedName("button_title") val buttonTitle: String? = null,
)
