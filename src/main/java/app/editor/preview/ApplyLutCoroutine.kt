/*
 * Applies a LUT at the given intensity to the source image, writes the result to a temporary file
 * and pushes that file's Uri onto the editor history as a filters entry.
 */
package app.editor.preview

import android.net.Uri
import java.io.File
import ixvelio.app.remove.network.model.LUTItem

class ApplyLutCoroutine(private val viewModel: EditorViewModel, private val sourceUri: Uri, private val lutItem: LUTItem, private val intensity: Float) {
    suspend fun run() {
        val filteredBitmap = viewModel.analytics.applyLut(sourceUri, lutItem, intensity)
        // A null bitmap or save path ends the run quietly, with no history entry.
        if (filteredBitmap == null) return

        val savedPath = viewModel.bitmapHandler.saveTempBitmap(filteredBitmap)
        if (savedPath == null) return

        val newUri = Uri.fromFile(File(savedPath))
        viewModel.pushHistory(
            EditorAction(newUri, "filters", null, null, FilterState(lutItem, intensity, sourceUri), 12)
        )
    }
}
