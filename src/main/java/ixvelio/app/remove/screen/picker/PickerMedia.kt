package ixvelio.app.remove.screen.picker

import android.content.ContentResolver
import android.content.ContentUris
import android.os.Bundle
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.subscription.Album
import app.subscription.ImageItem

private val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

private fun queryArgs(bucketId: Long?, offset: Int?, limit: Int?) = Bundle().apply {
    if (bucketId != null) {
        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Images.Media.BUCKET_ID + " = ?")
        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf(bucketId.toString()))
    }
    putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_ADDED))
    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
    if (limit != null) putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
    if (offset != null) putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
}

/** The buckets that hold images, newest first, each with its count and newest image. */
fun queryImageAlbums(resolver: ContentResolver): List<Album> {
    val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
    val albums = LinkedHashMap<Long, Album>()
    resolver.query(images, projection, queryArgs(null, null, null), null)?.use { c ->
        while (c.moveToNext()) {
            val id = c.getLong(1)
            val album = albums[id]
            albums[id] = album?.copy(count = album.count + 1)
                ?: Album(id, c.getString(2) ?: "", 1, ContentUris.withAppendedId(images, c.getLong(0)))
        }
    }
    return albums.values.toList()
}

/**
 * One page of items read from [offset]: the page before starts loadSize earlier, and a page shorter than
 * [loadSize] is the last.
 */
fun <T : Any> offsetPage(items: List<T>, offset: Int, loadSize: Int): PagingSource.LoadResult.Page<Int, T> =
    PagingSource.LoadResult.Page(
        items,
        if (offset == 0) null else maxOf(0, offset - loadSize),
        if (items.size < loadSize) null else offset + items.size,
    )

/** Pages of the device's images (of one bucket when bucketId is set), newest first. */
class ImagePagingSource(
    private val resolver: ContentResolver,
    private val bucketId: Long?,
) : PagingSource<Int, ImageItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ImageItem> {
        val offset = params.key ?: 0
        val items = ArrayList<ImageItem>()
        return try {
            resolver.query(images, arrayOf(MediaStore.Images.Media._ID), queryArgs(bucketId, offset, params.loadSize), null)
                ?.use { c ->
                    while (c.moveToNext()) {
                        val id = c.getLong(0)
                        items.add(ImageItem(id, ContentUris.withAppendedId(images, id)))
                    }
                }
            offsetPage(items, offset, params.loadSize)
        } catch (e: SecurityException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ImageItem>): Int? = null
}
