package ixvelio.app.remove.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a save went: savedUri is the picture as saved (with the watermark for free users), and
 * nonWatermarkUri the same picture without it; both are one Uri when no watermark was added.
 */
@Parcelize
data class SaveImageResult(
    val savedUri: Uri,
    val nonWatermarkUri: Uri,
) : Parcelable
