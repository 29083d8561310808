package ixvelio.app.remove.screen.photoeditor.filter

import androidx.lifecycle.ViewModel
import effect.FilterType
import effect.createFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/** The chosen filter and its intensity (0..100). */
data class FilterUiState(val item: FilterItem, val intensity: Float)

/**
 * The filter tool's state. uiState is null while no filter (or the original) is chosen; events
 * carries each filter to show, null for none. Dragging the slider only sets the intensity; the
 * filter is rendered again when it is committed.
 */
class FilterViewModel : ViewModel() {
    val uiState = MutableStateFlow<FilterUiState?>(null)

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
}
