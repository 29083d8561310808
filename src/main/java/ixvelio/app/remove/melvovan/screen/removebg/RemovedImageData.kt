package ixvelio.app.remove.melvovan.screen.removebg

import android.graphics.Rect
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What background removal leaves of one picture, passed between screens under "data": the
 * original, the mask, the cut-out object and the full-size cut-out as files, a spare file, the
 * object's label, and the boxes of the original and of the object in it. Parcelled in this order:
 * five Uris, the label, two Rects.
 */
@Parcelize
data class RemovedImageData(
    val originUri: Uri,
    val maskUri: Uri,
    val objecturi: Uri,
    val cutoutUri: Uri?,
    val extraUri: Uri?,
    val label: String?,
    val originBox: Rect,
    val objectBox: Rect,
) : Parcelable
