package gallery

import android.net.Uri

/** One image or video of the device's gallery: its folder (bucket) name, content uri and when it was added (seconds). */
data class MediaItem(val bucketName: String, val uri: Uri, val dateAdded: Long)
