package app.dialog

import androidx.lifecycle.ViewModel
import app.subscription.MediaType
import kotlinx.coroutines.flow.MutableStateFlow

/** The daily-limit sheet's state: the media being edited, and the edit it asks for again. */
class ToolEditingPreviewViewModel : ViewModel() {
    var mediaType: MediaType? = null

    /** The last edit request sent; null until one is sent. */
    val editRequest = MutableStateFlow<MediaType?>(null)

    fun sendEditRequest(type: MediaType) {
        editRequest.value = type
    }
}
