package app.subscription

import android.net.Uri

/**
 * A media-store bucket (folder): bucketId is its name as the album loader selects it ("" for media in
 * no bucket); a null bucketId stands for all photos.
 */
data class Album(val bucketId: String?, val name: String, val count: Int, val cover: Uri?)
