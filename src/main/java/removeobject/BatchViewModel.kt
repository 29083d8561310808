package removeobject

import auth.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.bitmap.ImageRepository
import app.bitmap.TaskScheduler
import app.bitmap.UploadService
import app.network.ApiCall
import app.state.ErrorContext
import editorstate.Idle
import editorstate.ScanState
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.TopBarAction
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.DetectObjectModel
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.OutcomeEvent
import undo.EditHistory
import undo.EditStep

/** Which request failed, passed along with its error (PremiumViewModel.emitError). */
enum class ErrorSource : ErrorContext { SCAN_OBJECTS, REMOVE_OBJECTS }

/** What the remove-object screen shows beyond the picture: the found objects and suggestions. */
data class RemoveObjectState(
    val objects: List<DetectObjectModel> = emptyList(),
    val suggestions: List<String> = emptyList(),
    val showSuggestions: Boolean = false,
    val isRateLimited: Boolean = false,
    val hasSelection: Boolean = false,
    val canSuggest: Boolean = false,
    val hasRemovedObject: Boolean = false,
    val superErase: Boolean = false,
    val image: Bitmap? = null,
)

/** The remove-object screen's model: the picture's server session, its scans and removals. */
class BatchViewModel(
    bitmapHandler: BitmapUtils = BitmapUtils,
    subscriptionRepository: SubscriptionRepository = PremiumViewModelFactory.repository,
    context: Context = IxveLioApplication.getContext(),
    call: AnalyticsTracker = ApiCall(),
    val repository: ImageRepository = ImageRepository(context),
    val uploadService: UploadService = UploadService(context),
    val taskScheduler: TaskScheduler = TaskScheduler(),
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {

    var sessionId: String? = null
    val screenState = MutableStateFlow(RemoveObjectState())
    val scanState = MutableStateFlow<ScanState>(Idle)
    val editHistory = EditHistory()
    /** The removals as the toolbar's undo and redo reach them (app.listeners.ToolbarClickListener). */
    @JvmField
    val undoRedo = editHistory
    /** The running undo; a new undo cancels it. */
    @JvmField
    var undoJob: Job? = null
    /** The server's id of the last removal's picture. */
    var imageId: String? = null
    var quality = RemoveQuality.BEST
    /** The picture before the first removal, which undo goes back to. */
    private var original: EditStep? = null

    /** Reload and Loading go to the screen's onSomeEventHook. */
    private fun post(event: OutcomeEvent) {
        viewModelScope.launch { sendEvent(event) }
    }

    fun setState(state: ScanState) {
        scanState.value = state
    }

    /** The scan is over: the loading state ends and the screen refreshes. */
    fun finishScan() = setLoading(false)

    suspend fun handleError(code: Int, source: ErrorSource) = emitError(code, source)

    /**
     * The Done button's work (RemoveObjectActivity.setupViews): the picture as it stands is written
     * at [quality] (BEST as lossless PNG, NORMAL as JPEG) and handed to the screen as [Saved].
     */
    suspend fun getObjects(quality: RemoveQuality, restoreMaskBitmap: Bitmap?) {
        this.quality = quality
        val image = repository.image ?: return
        val format = if (quality == RemoveQuality.BEST) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val uri = withContext(Dispatchers.IO) { bitmapHandler.saveTempBitmapToUri(image, "remove_object", format) }
        if (uri == null) handleError(1400, ErrorSource.REMOVE_OBJECTS) else sendEvent(Saved(uri))
    }

    fun reload() {
        viewModelScope.launch { scanObjectsCoroutine(System.currentTimeMillis().toDouble()) }
    }

    /** Auto AI tool: objects are detected unless some already are. */
    fun enterAutoMode() {
        if (screenState.value.objects.isEmpty()) reload()
    }

    /** Manual tool: picking is by hand, so the AI suggestions are hidden. */
    fun enterManualMode() = screenState.update { it.copy(showSuggestions = false) }

    fun setSuperEraseEnabled(enabled: Boolean) = screenState.update { it.copy(superErase = enabled) }

    /** The screen answers Loading with the mask layer's selection (removeObjects). */
    fun onRemoveClick() {
        post(Loading)
    }

    fun removeObjects(
        selectedIds: List<String>,
        selectedObjectTypes: List<String>,
        brushBitmap: Bitmap?,
        restoreMaskBitmap: Bitmap?,
        isAutoRemove: Boolean,
        isIncludeBrush: Boolean,
    ) {
        taskScheduler.schedule(viewModelScope) {
            setState(editorstate.Loading(true, listOf(R.string.popup_loading_remove_objects)))
            val response = repository.eraseObjects(
                sessionId, selectedIds, if (isIncludeBrush) brushBitmap else null, restoreMaskBitmap, isAutoRemove,
                screenState.value.superErase
            )
            when (response) {
                is CustomResult.Success -> {
                    val encoded = response.data.editedImage?.image
                    val bytes = encoded?.let { Base64.decode(it, Base64.DEFAULT) }
                    val edited = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    if (edited == null) {
                        handleError(1400, ErrorSource.REMOVE_OBJECTS)
                    } else {
                        if (original == null) original = repository.image?.let { EditStep(it, sessionId) }
                        sessionId = response.data.resultSessionId ?: response.data.sessionId ?: sessionId
                        imageId = response.data.editedImage?.imageId ?: imageId
                        repository.image = edited
                        editHistory.push(EditStep(edited, sessionId))
                        screenState.update { it.copy(image = edited, hasRemovedObject = true) }
                        post(Reload)
                    }
                }
                is CustomResult.Error -> handleError(response.errorCode, ErrorSource.REMOVE_OBJECTS)
            }
            setState(Idle)
            setLoading(false)
        }
    }

    /** Undo and redo step through the removals; the picture and its session go back with them. */
    fun onTopBarAction(action: TopBarAction) {
        val (from, to) = when (action) {
            TopBarAction.UNDO -> editHistory.undoStack to editHistory.redoStack
            TopBarAction.REDO -> editHistory.redoStack to editHistory.undoStack
            else -> return
        }
        if (from.isEmpty()) return
        to.push(from.pop())
        val current = editHistory.undoStack.lastOrNull() ?: original ?: return
        sessionId = current.sessionId
        repository.image = current.image
        screenState.update { it.copy(image = current.image) }
        post(Reload)
    }

    /** Super erase for a paid user: the selection is removed with it at once. */
    suspend fun sendEffectEdit() {
        setSuperEraseEnabled(true)
        sendEvent(Loading)
    }
}
