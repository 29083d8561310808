package ixvelio.app.remove.norvitra.screen.removebg

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The photo with its background removed, as a file the passport screens read. */
@Parcelize
data class NorviTraRemovedImageData(val uri: Uri) : Parcelable
