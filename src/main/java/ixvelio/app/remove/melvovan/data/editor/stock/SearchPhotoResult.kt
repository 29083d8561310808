package ixvelio.app.remove.melvovan.data.editor.stock

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One page of a stock photo search. */
@Keep
@Parcelize
data class SearchPhotoResult(@SerializedName("results") val results: List<StockPhotoItem>) : Parcelable
