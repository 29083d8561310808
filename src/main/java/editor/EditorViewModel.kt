package editor

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import app.action.PremiumViewModel
import app.bitmap.BitmapUtils
import app.imageutil.AppPrefs
import app.network.ApiCall
import app.settings.settingsStore
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.screen.photoeditor.EditorState
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Whether the user has the premium plan. */
data class PremiumState(val isPremium: Boolean)

/**
 * The photo editor's state: the open tool, the image under edit (decoded into sourceBitmap), the
 * history of applied steps and the steps that were saved.
 */
class EditorViewModel(
    bitmapHandler: BitmapUtils,
    subscriptionRepository: SubscriptionRepository,
    context: Context,
    call: ApiCall,
) : PremiumViewModel(bitmapHandler, subscriptionRepository, context, call) {

    lateinit var originImageUri: Uri
    var sourceBitmap: Bitmap? = null

    /** The last saved result until the screen has shared it (EditorCallback kind 0). */
    val saveResultState = MutableStateFlow(editor.callbacks.SaveResultState(null, false))
    val history = EditorHistory()

    /** The history steps that were saved; leaving on one of them needs no confirmation. */
    val savedStates = mutableListOf<EditorSnapshot>()

    val editorStateFlow = MutableStateFlow(EditorState(tool = EditorTool.FILTER, imageUri = null))

    /** The history step to show after an undo, a redo or an applied tool. */
    val snapshotFlow = MutableStateFlow<EditorSnapshot?>(null)

    private val _saveResults = Channel<SaveImageResult?>(Channel.BUFFERED)
    val saveResults = _saveResults.receiveAsFlow()

    val premiumState = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "IS_PREMIUM") trySend(PremiumState(AppPrefs.isPremium()))
        }
        trySend(PremiumState(AppPrefs.isPremium()))
        context.settingsStore.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { context.settingsStore.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun currentTool(): EditorTool = editorStateFlow.value.tool

    fun currentImageUri(): Uri = editorStateFlow.value.imageUri ?: originImageUri

    /** Opens a tool; null closes the open one and goes back to the first. */
    fun selectTool(tool: EditorTool?) {
        editorStateFlow.update { it.copy(tool = tool ?: EditorTool.FILTER) }
    }

    /**
     * Shows the state's image (its history step's, when it has one), decoding it again when it
     * changed or when forced. The first image shown becomes the first history step.
     */
    fun applyState(state: EditorState, forceApply: Boolean) {
        val uri = state.snapshot?.imageUri ?: state.imageUri
        if (forceApply || uri != editorStateFlow.value.imageUri) {
            sourceBitmap = uri?.let { BitmapUtils.decodeSampledBitmap(it, MAX_IMAGE_SIZE) }
        }
        if (history.currentState() == null && uri != null) history.push(EditorSnapshot(uri))
        editorStateFlow.value = state.copy(imageUri = uri)
    }

    /** A tool's result becomes a new history step; null (nothing to apply) only closes the tool. */
    fun applyToolResult(uri: Uri?) {
        if (uri != null) {
            val snapshot = EditorSnapshot(uri)
            history.push(snapshot)
            snapshotFlow.value = snapshot
        }
        selectTool(null)
    }

    fun undo() {
        history.undo()?.let { snapshotFlow.value = it }
    }

    fun redo() {
        history.redo()?.let { snapshotFlow.value = it }
    }

    fun canRestore(states: List<EditorSnapshot>): Boolean = states.isNotEmpty()

    /** Saves the image to the gallery; the current step then counts as saved. */
    suspend fun saveResult(uri: Uri) {
        val result = withContext(Dispatchers.IO) {
            BitmapUtils.decodeSampledBitmap(uri, MAX_IMAGE_SIZE)?.let { BitmapUtils.saveBitmapToGallery(it) }
        }
        history.currentState()?.let { savedStates.add(it) }
        _saveResults.send(result)
    }

    companion object {
        const val MAX_IMAGE_SIZE = 2048
    }
}
