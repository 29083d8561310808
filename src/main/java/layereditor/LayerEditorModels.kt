package layereditor

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.action2.SavedLayerState
import app.imageutil.AppPrefs
import java.util.function.Supplier
import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.network.ApiCall
import editor.EditorMenuItem
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.flow.receiveAsFlow
import outcome.AdOutcome

/** The template's pictures could not be loaded: the screen loads them again. */
object LoadError : AdOutcome()

/** The layer editor's undo and redo stacks; the current state is the last step done. */
class LayerHistory {
    val undoStack = java.util.Stack<UndoRedoLayerState>()
    val redoStack = java.util.Stack<UndoRedoLayerState>()

    fun currentState(): UndoRedoLayerState? = undoStack.lastOrNull()
}

/** A request of the layer editor to its screen. */
sealed class LayerEvent {
    /** Select the layer (and show its menu when show is set). */
    data class Select(val layerId: Int, val show: Boolean) : LayerEvent()
    /** Put the template's layers on the canvas. */
    data class Prepared(val template: Template) : LayerEvent()
    /** Replace the photo of a layer, or add a photo layer when item is null. */
    data class Shape(val item: EditorMenuImageItem?, val shape: ImageGraphicShape) : LayerEvent()
    data class Background(val uri: Uri) : LayerEvent()
    data class Resize(val result: ResizeActivity.ResizeResult) : LayerEvent()
}

/** The layer editor's state: its template, its history, and the requests the screen carries out. */
class EditorDelegate : PremiumViewModel(
    BitmapUtils,
    PremiumViewModelFactory.repository,
    IxveLioApplication.getContext(),
    ApiCall(),
) {
    val history = LayerHistory()

    /** The history states at which the work was saved (going back from them asks nothing). */
    val savedStates = mutableSetOf<UndoRedoLayerState?>()

    val layerEvents = MutableStateFlow<LayerEvent?>(null)

    var templateId: String? = null
        private set
    private var template: Template? = null

    fun initTemplate(id: String) {
        templateId = id
    }

    /** Lays out the template once its pictures are at hand. */
    suspend fun prepareEditor(template: Template) {
        this.template = template
        layerEvents.value = LayerEvent.Prepared(template)
    }

    /** Lays out the template again (after a failed load or a new start). */
    suspend fun prepareEditor() {
        template?.let { prepareEditor(it) }
    }

    suspend fun selectLayer(id: Int, isShow: Boolean) {
        layerEvents.value = LayerEvent.Select(id, isShow)
    }

    suspend fun applyShape(item: EditorMenuImageItem, shape: ImageGraphicShape) {
        layerEvents.value = LayerEvent.Shape(item, shape)
    }

    suspend fun addShape(shape: ImageGraphicShape) {
        layerEvents.value = LayerEvent.Shape(null, shape)
    }

    suspend fun replaceBackground(uri: Uri) {
        layerEvents.value = LayerEvent.Background(uri)
    }

    suspend fun applyResize(result: ResizeActivity.ResizeResult) {
        layerEvents.value = LayerEvent.Resize(result)
    }

    /** Saves the layered picture (BitmapUtils.saveBitmapToGallery). */
    val imageRepository: BitmapUtils get() = bitmapHandler

    /** The last save of the layered picture, and whether it is still to be shared. */
    val saveState = MutableStateFlow<SavedLayerState?>(null)

    /** The history state as it stands, kept as a saved one after a save. */
    val layerStateProvider = Supplier<UndoRedoLayerState?> { history.currentState() }

    /** Auto-lit pictures of image layers as they are made: the layer's id and the picture's file. */
    val autoLightResults = MutableSharedFlow<Pair<Int, Uri>>(extraBufferCapacity = 1)

    /** Makes the auto-lit picture of a layer's photo: each colour channel stretched to its full range. */
    fun requestAutoLight(layerId: Int, uri: Uri?) {
        if (uri == null) return
        viewModelScope.launch(Dispatchers.IO) {
            val context = IxveLioApplication.getContext()
            val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return@launch
            val pixels = IntArray(source.width * source.height)
            source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)
            val low = IntArray(3) { 255 }
            val high = IntArray(3)
            for (p in pixels) for (c in 0..2) {
                val v = (p shr (16 - 8 * c)) and 0xFF
                low[c] = minOf(low[c], v); high[c] = maxOf(high[c], v)
            }
            for (i in pixels.indices) {
                var out = pixels[i] and 0xFF000000.toInt()
                for (c in 0..2) {
                    val v = (pixels[i] shr (16 - 8 * c)) and 0xFF
                    val range = high[c] - low[c]
                    out = out or ((if (range > 0) (v - low[c]) * 255 / range else v) shl (16 - 8 * c))
                }
                pixels[i] = out
            }
            val file = File(context.cacheDir, "auto_light_$layerId.png")
            file.outputStream().use { Bitmap.createBitmap(pixels, source.width, source.height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            autoLightResults.emit(layerId to Uri.fromFile(file))
        }
    }

    fun showLoading(cancelable: Boolean) = setLoading(true)

    fun hideLoading() = setLoading(false)

    /** Counts a save with the tool toward today's limit (the one isCounterExceeded reads). */
    fun reportEvent(tool: String) {
        val counter = AppPrefs.getSaveCounter()
        if (tool == "snap_bg") AppPrefs.saveCounter(counter.copy(melvoVan = (counter.melvoVan ?: 0) + 1))
    }
}

/** The editor's one-off events (a finished save, an error to show), each to one collector. */
class EditorEventsViewModel : ViewModel() {
    private val _events = Channel<Any>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    fun send(event: Any) {
        _events.trySend(event)
    }

    /** The pictures chosen in the insert-layer gallery, each to become a layer. */
    val pickedImage = PickedImages()
}

/** Carries each picked picture once, from the gallery to the editor that adds it. */
class PickedImages {
    private val channel = Channel<Uri>(Channel.BUFFERED)
    val uris = channel.receiveAsFlow()

    fun send(uri: Uri) {
        channel.trySend(uri)
    }
}
