package ixvelio.app.remove.melvovan.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One page of the backend's template categories (api/templates/v1/categories). */
@Keep
data class MelvoVanHomeCategoryResponse(
    @SerializedName("data") val data: List<MelvoVanHomeTemplateCategory>?,
)
