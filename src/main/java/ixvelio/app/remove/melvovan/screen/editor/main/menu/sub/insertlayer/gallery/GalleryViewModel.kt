package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.network.ApiCall
import androidx.paging.PagingSource
import app.bitmap.BitmapUtils
import app.subscription.Album
import app.subscription.ImageItem
import editor.callbacks.EditorDeferredAction
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * The insert-layer gallery's state (the registry, app.di.ModuleBlock, builds it): the device's
 * albums, all photos first, and the album whose images the grid pages through.
 */
class GalleryViewModel : PremiumViewModel(
    BitmapUtils,
    PremiumViewModelFactory.repository,
    IxveLioApplication.getContext(),
    ApiCall(),
) {
    private val appContext get() = IxveLioApplication.getContext()


    /** Makes the temp files that camera captures are written to. */
    val fileStorage = BitmapUtils

    /** Reads the device's images (the album loader's pages). */
    val mediaRepository = app.bitmap.ImageMediaSource(IxveLioApplication.getInstance())

    var cameraFile: File? = null

    val albums = MutableStateFlow<List<Album>>(emptyList())

    /** The chosen album; all photos until the user picks one. */
    val selectedAlbum = MutableSharedFlow<Album>(replay = 1)

    /** Reads the device's albums; the first read chooses all photos. */
    suspend fun fetchAlbums() {
        val found = withContext(Dispatchers.IO) { mediaRepository.albums() }
        val all = Album(null, appContext.getString(R.string.image_picker_section_all_photos), found.sumOf { it.count }, found.firstOrNull()?.cover)
        albums.value = listOf(all) + found
        if (selectedAlbum.replayCache.isEmpty()) selectedAlbum.emit(all)
    }

    fun selectAlbum(album: Album) {
        selectedAlbum.tryEmit(album)
    }

    /** The images of the album of that name, newest first; all photos' album pages every bucket. */
    fun createImageSource(albumName: String): PagingSource<Int, ImageItem> =
        EditorDeferredAction(8, this, albums.value.find { it.name == albumName }?.bucketId ?: "-1000L").loadAlbum()
}
