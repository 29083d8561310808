/*
 * Captures the editor's layer composition as a bitmap at the activity's aspect ratio and saves it
 * to the gallery as a PNG while a loading indicator shows, then records the outcome on the editor
 * delegate.
 */
package app.action2

import android.graphics.Bitmap
import com.bykv.vk.openvk.preload.a.b.BnW.lwGTvAneH
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState

class SaveLayerImageContinuation(
    private val activity: LayerEditorActivity,
) {
    suspend fun run() {
        activity.getEditorDelegate().showLoading(false)
        val layerContainerView = activity.getPreview().layerContainerView
        val bitmap = layerContainerView.captureBitmap(activity.aspectRatio)
        delay(500L)
        val delegate = activity.getEditorDelegate()
        val savedImage = delegate.imageRepository.saveBitmapToGallery(bitmap, compressFormat = Bitmap.CompressFormat.PNG)
        // On success the saved image goes into saveState and the current undo/redo state, when one
        // exists, joins savedStates; a null result sends SaveLayerFailed instead. Loading is
        // hidden on both paths.
        if (savedImage != null) {
            delegate.saveState.update { SavedLayerState(savedImage, true) }
            val undoRedoLayerState = delegate.layerStateProvider.get() as UndoRedoLayerState?
            if (undoRedoLayerState != null) {
                delegate.savedStates.add(undoRedoLayerState)
            }
            delegate.reportEvent(lwGTvAneH.ArRNlJYhkouJzR)
        } else {
            delegate.sendEvent(SaveLayerFailed)
        }
        activity.getEditorDelegate().hideLoading()
    }
}
