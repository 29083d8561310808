/*
 * Applies a LUT item to the image at uri at the given scale, then emits the resulting bitmap on
 * the view model's event flow.
 */
package app.editor.preview

import android.net.Uri
import ixvelio.app.remove.network.model.LUTItem

class ApplyLutBitmapCoroutine(
    private val viewModel: EditorViewModel,
    private val uri: Uri,
    private val item: LUTItem,
    private val scale: Float
) {
    suspend operator fun invoke() {
        // A null result ends the call without emitting anything.
        val bitmap = viewModel.analytics.applyLut(uri, item, scale) ?: return
        viewModel.eventFlow.tryEmit(bitmap)
    }
}
