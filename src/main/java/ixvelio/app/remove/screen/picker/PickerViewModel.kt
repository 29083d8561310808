package ixvelio.app.remove.screen.picker

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.action.BaseActivity
import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.collect.AdModule
import app.network.ApiCall
import app.bitmap.ImageMediaSource
import auth.AnalyticsTracker
import editor.callbacks.EditorDeferredAction
import ixvelio.app.remove.repository.SubscriptionRepository
import app.subscription.Album
import app.subscription.ImageItem
import feature.EighthFeatureEvent
import feature.EleventhFeatureEvent
import feature.FifthFeatureEvent
import feature.FirstFeatureEvent
import feature.FourthFeatureEvent
import feature.NinthFeatureEvent
import feature.SecondFeatureEvent
import feature.SeventhFeatureEvent
import feature.SixthFeatureEvent
import feature.ThirdFeatureEvent
import feature.TwelfthFeatureEvent
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The image picker's state: the device's images (paged, of the chosen album), its albums, the
 * picked image and the camera's target file. A picked image is handed to its tool as the tool's
 * event (BaseActivity.handleUiEvent opens the tool's screen).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PickerViewModel(
    private val context: Context = IxveLioApplication.getContext(),
    call: AnalyticsTracker = ApiCall(),
    bitmapHandler: BitmapUtils = BitmapUtils,
    val imageMediaSource: ImageMediaSource = ImageMediaSource(IxveLioApplication.getInstance()),
    subscriptionRepository: SubscriptionRepository = PremiumViewModelFactory.repository,
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {
    var uri: Uri? = null

    /** Makes the temp files that camera captures are written to. */
    val fileStorage = BitmapUtils

    var cameraFile: File? = null

    val pendingPickUp = MutableStateFlow(false)

    /** The albums and the chosen one (null: all photos). */
    val pickerState = MutableStateFlow(ImagePickerUiModel())

    /** The latest load states of the grid, as its controller reports them. */
    val loadStates = MutableStateFlow<CombinedLoadStates?>(null)

    /** 0 until loadImages first runs, so nothing is read before access is granted. */
    private val reloads = MutableStateFlow(0)

    private val pickEvents = Channel<Any>(Channel.BUFFERED)

    val images: Flow<PagingData<ImageItem>> =
        combine(reloads.filter { it > 0 }, pickerState.map { it.selectedAlbum?.bucketId }.distinctUntilChanged()) { _, bucketId -> bucketId }
            .flatMapLatest { bucketId ->
                // The album loader takes a bucket's name, or "-1000L" for all photos.
                Pager(PagingConfig(pageSize = 60)) { EditorDeferredAction(1, this, bucketId ?: "-1000L").loadAlbum() }.flow
            }
            .cachedIn(viewModelScope)

    /** Reads the albums again and reloads the grid of the chosen album. */
    fun loadImages() {
        viewModelScope.launch(Dispatchers.IO) {
            val albums = imageMediaSource.albums()
            val all = Album(null, context.getString(R.string.image_picker_section_all_photos), albums.sumOf { it.count }, albums.firstOrNull()?.cover)
            pickerState.update { state ->
                ImagePickerUiModel(listOf(all) + albums, albums.find { it.bucketId == state.selectedAlbum?.bucketId })
            }
            reloads.update { it + 1 }
        }
    }

    fun onLoadStateChanged(states: CombinedLoadStates) {
        loadStates.value = states
    }

    fun processNorviTra(uri: Uri) = send(SixthFeatureEvent)
    /** The photo editor opens the temp image file: the picked photo is copied there first (BaseActivity's editor route). */
    fun processEditor(uri: Uri) = uploadImage(uri)
    fun removeWire(uri: Uri) = send(EighthFeatureEvent)
    fun removeText(uri: Uri) = send(SecondFeatureEvent)
    fun processAnime(uri: Uri) = send(FirstFeatureEvent)
    fun processRemoveBackground(uri: Uri) = send(FifthFeatureEvent)
    fun processRestoration(uri: Uri) = send(NinthFeatureEvent)
    fun processRestyle(uri: Uri) = send(EleventhFeatureEvent)
    fun processSkyWizard(uri: Uri) = send(TwelfthFeatureEvent)
    fun processEnhance(uri: Uri) = send(ThirdFeatureEvent)
    fun processRemoveObject(uri: Uri) = send(SeventhFeatureEvent)

    /** Any other tool opens the editor preview. */
    fun processService(uri: Uri, service: String) = send(FourthFeatureEvent)

    private fun send(event: Any) {
        pickEvents.trySend(event)
    }

    /** Hands the picker's events to its screen while collected. */
    suspend fun collectEvents(activity: BaseActivity) = pickEvents.receiveAsFlow().collect(AdModule(activity, 2))
}

/** Opens the premium screen for source. */
fun BaseActivity.openPremium(source: String) = startActivity(ScreenIntentFactory.buildPremiumIntent(this, source, null, 12))

/** The same state with another album chosen. */
fun ImagePickerUiModel.copy(album: Album?) = ImagePickerUiModel.copy(this, album)

/** Hands the picker view model's events (the picked image's tool) to the screen. */
suspend fun registerEvents(viewModel: PickerViewModel, listener: BaseActivity) = viewModel.collectEvents(listener)
