package ixvelio.app.remove.screen.video.picker

import ixvelio.app.remove.screen.picker.offsetPage
import android.content.ContentResolver
import android.content.ContentUris
import android.os.Bundle
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState

/** One video of the device's media store. */
data class VideoItem(val id: Long, val uri: android.net.Uri)

/** A media-store bucket (folder) holding videos. */
data class VideoAlbum(val bucketId: Long, val title: String, val count: Int)

/** The album list and the album chosen from it (null: all videos). */
data class VideoAlbumState(val albums: List<VideoAlbum> = emptyList(), val selected: VideoAlbum? = null)

private val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

private fun queryArgs(bucketId: Long?, offset: Int?, limit: Int?) = Bundle().apply {
    if (bucketId != null) {
        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Video.Media.BUCKET_ID + " = ?")
        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf(bucketId.toString()))
    }
    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Video.Media.DATE_ADDED))
    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
    if (limit != null) putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
    if (offset != null) putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
}

/** The buckets that hold videos, newest first, each with its number of videos. */
fun queryVideoAlbums(resolver: ContentResolver): List<VideoAlbum> {
    val projection = arrayOf(MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
    val albums = LinkedHashMap<Long, VideoAlbum>()
    resolver.query(collection, projection, queryArgs(null, null, null), null)?.use { c ->
        while (c.moveToNext()) {
            val id = c.getLong(0)
            val album = albums[id]
            albums[id] = album?.copy(count = album.count + 1) ?: VideoAlbum(id, c.getString(1) ?: "", 1)
        }
    }
    return albums.values.toList()
}

/** Pages of the device's videos (of one bucket when bucketId is set), newest first. */
class VideoPagingSource(
    private val resolver: ContentResolver,
    private val bucketId: Long?,
) : PagingSource<Int, VideoItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoItem> {
        val offset = params.key ?: 0
        val items = ArrayList<VideoItem>()
        return try {
            resolver.query(collection, arrayOf(MediaStore.Video.Media._ID), queryArgs(bucketId, offset, params.loadSize), null)
                ?.use { c ->
                    while (c.moveToNext()) {
                        val id = c.getLong(0)
                        items.add(VideoItem(id, ContentUris.withAppendedId(collection, id)))
                    }
                }
            offsetPage(items, offset, params.loadSize)
        } catch (e: SecurityException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, VideoItem>): Int? = null
}
