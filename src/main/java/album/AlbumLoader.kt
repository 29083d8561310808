package album

import ixvelio.app.remove.screen.picker.offsetPage
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages one album's media through [query], which reads one page given (page size, offset); a
 * page shorter than asked for is the last.
 */
class AlbumLoader(private val query: (Any?, Any?) -> Any?) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val offset = params.key ?: 0
        return try {
            val items = withContext(Dispatchers.IO) { (query(params.loadSize, offset) as List<*>).filterNotNull() }
            offsetPage(items, offset, params.loadSize)
        } catch (e: SecurityException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null
}
