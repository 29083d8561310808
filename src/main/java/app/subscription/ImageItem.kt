package app.subscription

import android.net.Uri

/** One image of the device's media store. */
data class ImageItem(val id: Long, val uri: Uri)
