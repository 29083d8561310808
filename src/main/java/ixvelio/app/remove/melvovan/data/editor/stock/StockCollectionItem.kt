package ixvelio.app.remove.melvovan.data.editor.stock

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A collection of stock photos: its title and cover. */
@Keep
data class StockCollectionItem(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("cover_photo") val coverPhoto: CoverPhoto?,
)
