package editor.callbacks

import android.graphics.Bitmap
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.photoeditor.view.FilterMenuView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opening a graphic tool: the frames of the graphics already placed are hidden. */
class GraphicToolTask(private val activity: EditorActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.snapPhotoEditorView.graphicView.hideBoundaries()
    }
}

/** Shows the picture through the chosen filter (none clears it). */
class ApplyFilterTask(
    private val activity: EditorActivity,
    private val imageFilter: GPUImageFilter?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.snapPhotoEditorView.filter = imageFilter
    }
}

/** Renders the filter menu's thumbnails from the preview-sized picture. */
class FilterPreviewTask(
    private val activity: EditorActivity,
    private val previewBitmap: Bitmap,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val menuFilter = activity.editorToolMenu.menuFilter
        activity.filterViewModel.loadThumbnails(activity.editorDelegate.currentImageUri(), previewBitmap, FilterMenuView.getItems(menuFilter))
    }
}
