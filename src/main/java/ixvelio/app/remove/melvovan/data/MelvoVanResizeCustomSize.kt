package ixvelio.app.remove.melvovan.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The canvas size the user typed last, and when (millis). */
@Keep
@Parcelize
data class MelvoVanResizeCustomSize(val width: Int, val height: Int, val timestamp: Long) : Parcelable
