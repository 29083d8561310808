package app.subscription

import android.net.Uri

/** A media-store bucket (folder) of images; a null bucketId stands for all photos. */
data class Album(val bucketId: Long?, val name: String, val count: Int, val cover: Uri?)
