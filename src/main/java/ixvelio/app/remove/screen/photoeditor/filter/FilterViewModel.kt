package ixvelio.app.remove.screen.photoeditor.filter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import effect.FilterType
import effect.createFilter
import imagefilter.FilterProcessor
import ixvelio.app.remove.R
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The chosen filter and its intensity (0..100). */
data class FilterUiState(val item: FilterItem, val intensity: Float)

/**
 * The filter tool's state. uiState is null while no filter (or the original) is chosen; events
 * carries each filter to show, null for none. Dragging the slider only sets the intensity; the
 * filter is rendered again when it is committed. thumbnails holds, in the menu's order, each
 * filter's preview rendered from the picture (null where it could not be made).
 */
class FilterViewModel(@JvmField val bitmapUtils: BitmapUtils, @JvmField val context: Context) : ViewModel() {
    val uiState = MutableStateFlow<FilterUiState?>(null)

    @JvmField val filterState = MutableStateFlow(FilterState(lazy { FilterProcessor(context) }))
    val thumbnails = MutableStateFlow<List<Uri?>>(emptyList())
    private var thumbnailsOf: Uri? = null
    private var thumbnailJob: Job? = null

    private val _events = Channel<GPUImageFilter?>(Channel.CONFLATED)
    val events = _events.receiveAsFlow()

    fun selectFilter(item: FilterItem) {
        uiState.value = if (item.type == FilterType.NONE) null else FilterUiState(item, item.value)
        _events.trySend(createFilter(item.type, item.value))
    }

    fun setIntensity(value: Float) {
        uiState.value = uiState.value?.copy(intensity = value)
    }

    fun commitIntensity() {
        val state = uiState.value ?: return
        _events.trySend(createFilter(state.item.type, state.intensity))
    }

    /** Renders each item's thumbnail from bitmap (the picture at uri), once per picture. */
    fun loadThumbnails(uri: Uri?, bitmap: Bitmap?, items: List<FilterItem>) {
        if (uri == null || bitmap == null || uri == thumbnailsOf) return
        thumbnailsOf = uri
        val preview = bitmapUtils.scaleBitmapToMax(bitmap, context.resources.getDimensionPixelSize(R.dimen.editor_filter_option_height))
        filterState.value = FilterState(lazy { FilterProcessor(context).apply { setImage(preview!!) } })
        thumbnailJob?.cancel()
        thumbnails.value = emptyList()
        thumbnailJob = viewModelScope.launch {
            thumbnails.value = withContext(Dispatchers.Default) {
                @Suppress("UNCHECKED_CAST")
                items.map { (GenerateFilterThumbnail(this@FilterViewModel, it, null) as suspend CoroutineScope.() -> Uri?).invoke(this) }
            }
        }
    }
}
