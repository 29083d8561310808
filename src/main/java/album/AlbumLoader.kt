package album

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaItem

/**
 * Pages one album's media through [query], which reads one page given (page size, offset); the page
 * before starts a page size earlier, and a page shorter than asked for is the last.
 */
class AlbumLoader(private val query: (Any?, Any?) -> Any?) : PagingSource<Int, MediaItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaItem> {
        val offset = params.key ?: 0
        return try {
            val items = withContext(Dispatchers.IO) { (query(params.loadSize, offset) as List<*>).filterIsInstance<MediaItem>() }
            LoadResult.Page(
                items,
                if (offset == 0) null else maxOf(0, offset - params.loadSize),
                if (items.size < params.loadSize) null else offset + items.size,
            )
        } catch (e: SecurityException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MediaItem>): Int? = null
}
