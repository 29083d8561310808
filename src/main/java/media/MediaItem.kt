package media

import android.net.Uri

/** One picture or video of the device's media store as a gallery page lists it. */
data class MediaItem(val uri: Uri, val size: Long?, val name: String, val id: Long, val path: String)
