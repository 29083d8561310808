/*
 * Builds real PNG files in the app cache, feeds two edit results into a fresh
 * MelvoVanEditorViewModel, then steps back and forward through its history. Each check reads
 * imageEditState.value right after a call, so it sees the bitmap and crop rect the model holds at
 * that moment. history.redoList shows whether a redo is still pending.
 */
package cu

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.IxveLioApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** An edit applied to the cut-out editor can be undone back to the photo before it, and redone. */
@RunWith(RobolectricTestRunner::class)
class MelvoVanEditorViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    /**
     * Writes a blank size-by-size ARGB PNG at full quality and returns its path, so the width of
     * the loaded bitmap tells which file the model currently holds.
     */
    private fun png(name: String, size: Int) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun appliedEditUndoesAndRedoes() {
        val viewModel = MelvoVanEditorViewModel()
        // The first result is 20 px wide and has no crop, and it is the state the undo must return
        // to.
        viewModel.applyEditResult(png("a.png", 20), png("a_mask.png", 20), null)
        val crop = Rect(0, 0, 10, 10)
        viewModel.applyEditResult(png("b.png", 10), png("b_mask.png", 10), crop)
        assertEquals(10, viewModel.imageEditState.value.editingBitmap.width)
        assertEquals(crop, viewModel.imageEditState.value.cropRect)

        // After the undo, the width is back to 20 and the undone edit waits in redoList.
        viewModel.undo()
        assertEquals(20, viewModel.imageEditState.value.editingBitmap.width)
        assertTrue(viewModel.history.redoList.isNotEmpty())

        // The redo brings the crop rect back and empties redoList, so nothing more can be redone.
        viewModel.redo()
        assertEquals(crop, viewModel.imageEditState.value.cropRect)
        assertTrue(viewModel.history.redoList.isEmpty())
    }
}
