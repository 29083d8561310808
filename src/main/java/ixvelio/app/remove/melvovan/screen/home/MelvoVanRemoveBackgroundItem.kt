package ixvelio.app.remove.melvovan.screen.home

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A picture handed to the cutout home under "item": the original and its cut-out, the object's
 * box as ints (left, top, right, bottom) when known, and the object's label.
 */
@Parcelize
data class MelvoVanRemoveBackgroundItem(
    val originUri: Uri?,
    val cutoutUri: Uri?,
    val box: List<Int>?,
    val label: String?,
) : Parcelable
