package ixvelio.app.remove.screen.video.picker

import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.network.ApiCall
import android.content.Context
import app.bitmap.VideoMediaSource
import app.subscription.Album
import auth.AnalyticsTracker
import editor.callbacks.EditorDeferredAction
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.IxveLioApplication
import java.io.File
import media.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The video picker's state: the device's videos (paged, of the chosen album), its video albums and
 * the file a camera capture is written to.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class VideoPickerViewModel(
    val videoMediaSource: VideoMediaSource = VideoMediaSource(IxveLioApplication.getInstance()),
    subscriptionRepository: SubscriptionRepository = PremiumViewModelFactory.repository,
    bitmapHandler: BitmapUtils = BitmapUtils,
    context: Context = IxveLioApplication.getContext(),
    call: AnalyticsTracker = ApiCall(),
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {

    /** Makes the temp files that camera captures are written to. */
    val fileManager = BitmapUtils

    var cameraTempFile: File? = null

    val albumState = MutableStateFlow(VideoAlbumState())

    /** The latest load states of the grid, as its controller reports them. */
    val loadStates = MutableStateFlow<CombinedLoadStates?>(null)

    /** Null until loadVideos first runs, so nothing is read before access is granted. */
    private val query = MutableStateFlow<Pair<String?, Int>?>(null)

    /** The album loader takes a bucket's name, or "-1000L" for all videos. */
    val videos: Flow<PagingData<MediaItem>> = query.filterNotNull()
        .flatMapLatest { (bucketId, _) ->
            Pager(PagingConfig(pageSize = 60)) { EditorDeferredAction(5, this, bucketId ?: "-1000L").loadAlbum() }.flow
        }
        .cachedIn(viewModelScope)

    /** Reads the albums again and reloads the grid for the chosen album. */
    fun loadVideos() {
        viewModelScope.launch(Dispatchers.IO) {
            val albums = videoMediaSource.albums()
            albumState.update { state -> state.copy(albums = albums, selected = albums.find { it.bucketId == state.selected?.bucketId }) }
            query.update { Pair(albumState.value.selected?.bucketId, (it?.second ?: 0) + 1) }
        }
    }

    /** Shows the videos of one album. */
    fun selectAlbum(album: Album?) {
        albumState.update { it.copy(selected = album) }
        query.update { Pair(album?.bucketId, (it?.second ?: 0) + 1) }
    }

    fun onLoadStateChanged(states: CombinedLoadStates) {
        loadStates.value = states
    }
}

/** The album list and the album chosen from it (null: all videos). */
data class VideoAlbumState(val albums: List<Album> = emptyList(), val selected: Album? = null)
