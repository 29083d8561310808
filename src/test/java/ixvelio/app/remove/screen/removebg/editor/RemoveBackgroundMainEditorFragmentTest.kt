/*
 * Hosts RemoveBackgroundMainEditorFragment in ContainerFragmentActivity with a 20x20 red picture
 * and a mask whose left half is white. Export through EditorExportCallback must finish the
 * activity with a cut-out that is red on the left and transparent on the right. Touch strokes on
 * the snap pad erase, undo, redo and restore mask pixels, which are read back through
 * requestExport. Back press either finishes at once or, after strokes, leaves the activity
 * running. open builds this fixture afresh for each test, and stroke sends a down, move and up at
 * a single point.
 */
package ixvelio.app.remove.screen.removebg.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import app.editor.state.BrushMode
import backend.until
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import removebgcallbacks.EditorExportCallback
import java.io.File

/** Job: refine a background removal in the editor and hand the cut-out back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveBackgroundMainEditorFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    /**
     * Fills every pixel in a column with color(x), writes the PNG to the cache dir and returns its
     * file URI.
     */
    private fun png(name: String, width: Int, height: Int, color: (Int) -> Int): Uri {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) for (y in 0 until height) bitmap.setPixel(x, y, color(x))
        val file = File(app.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun open(): Pair<Activity, RemoveBackgroundMainEditorFragment> {
        // The picture is red; the mask (no alpha) keeps its left half.
        val origin = png("origin.png", 20, 20) { Color.RED }
        // RGB_565 has no alpha channel, so keep and drop are told apart by white versus black
        // alone; x below 10 is white.
        val mask = Bitmap.createBitmap(20, 20, Bitmap.Config.RGB_565).apply {
            for (x in 0 until 20) for (y in 0 until 20) setPixel(x, y, if (x < 10) Color.WHITE else Color.BLACK)
        }
        val maskFile = File(app.cacheDir, "mask.png").apply { outputStream().use { mask.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The picture's URI is passed twice. The two rects are the full 20x20 area and its left
        // 10x20 half, matching the white part of the mask.
        val data = RemovedImageData(origin, Uri.fromFile(maskFile), origin, null, null, "cat", Rect(0, 0, 20, 20), Rect(0, 0, 10, 20))
        val intent = Intent(app, ContainerFragmentActivity::class.java)
            .putExtra("KEY_FRAGMENT", RemoveBackgroundMainEditorFragment::class.java.name)
            .putExtra("data", data)
        val activity = Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().visible().get()
        // Idling the main looper lets the activity's pending fragment work run before the fragment
        // list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless the container holds exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as RemoveBackgroundMainEditorFragment
        return activity to fragment
    }

    private fun stroke(fragment: RemoveBackgroundMainEditorFragment, x: Float, y: Float) {
        val view = fragment.binding.vSnapPad
        val now = SystemClock.uptimeMillis()
        // All three events share one timestamp and one point, so each stroke is a single dab of
        // the brush at (x, y).
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
    }

    @Test
    fun doneHandsBackThePictureCutOutThroughTheMask() {
        val (activity, fragment) = open()
        // A width of 20 shows that the picture loaded at its own size.
        assertEquals(20, fragment.editorViewModel.value.uiState.value.editingBitmap!!.width)

        // Done exports the mask; the cut-out comes back as the activity's result.
        fragment.binding.vSnapPad.requestExport(EditorExportCallback(fragment, 4))
        // The merge and the save run in the background (MergeMaskCoroutine).
        until { activity.isFinishing }

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent.data!!
        val cutout = BitmapFactory.decodeFile(result.path)
        // Pixel (2, 10) lies in the white mask half and keeps its red; (17, 10) lies in the black
        // half and must come back fully transparent.
        assertEquals(Color.RED, cutout.getPixel(2, 10))
        assertEquals(0, Color.alpha(cutout.getPixel(17, 10)))
        assertFalse(fragment.editorViewModel.value.uiState.value.shouldShowSaveImagePopup)
    }

    @Test
    fun strokesEraseAndRestoreTheMaskAndCanBeTakenBack() {
        val (activity, fragment) = open()
        val view = fragment.binding.vSnapPad
        val exported = mutableListOf<Bitmap>()
        assertFalse(fragment.binding.btnUndo.isEnabled)

        // A large erase stroke in the middle of the picture clears the kept half under it.
        fragment.resizeBrushPreview(view.width)
        stroke(fragment, view.width / 2f, view.height / 2f)
        assertTrue(fragment.binding.btnUndo.isEnabled)
        // The callback appends to the list, and the assertion reads the last element straight
        // after, so the export is expected to have been delivered by then.
        view.requestExport { exported += it }
        // Pixel (5, 10) started in the kept white half; alpha 0 shows that the default brush mode
        // erased it.
        assertEquals(0, Color.alpha(exported.last().getPixel(5, 10)))

        // Undo puts the mask back; redo takes the stroke again.
        fragment.binding.btnUndo.performClick()
        view.requestExport { exported += it }
        assertEquals(255, Color.alpha(exported.last().getPixel(5, 10)))
        // Redo is enabled only after the undo above.
        assertTrue(fragment.binding.btnRedo.isEnabled)
        fragment.binding.btnRedo.performClick()
        view.requestExport { exported += it }
        assertEquals(0, Color.alpha(exported.last().getPixel(5, 10)))

        // In restore mode the stroke brings the dropped half back.
        view.setBrushMode(BrushMode.RESTORE)
        stroke(fragment, view.width / 2f, view.height / 2f)
        view.requestExport { exported += it }
        // Pixel (15, 10) started in the dropped black half; alpha 255 shows that the restore
        // stroke brought it back.
        assertEquals(255, Color.alpha(exported.last().getPixel(15, 10)))

        // With strokes made, back asks before leaving.
        fragment.handleBackPress()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is still running, so back did not leave straight away.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backLeavesAtOnceWithoutStrokes() {
        val (activity, fragment) = open()
        fragment.handleBackPress()
        // No strokes were made, so back finishes the activity with no wait on the looper.
        assertTrue(activity.isFinishing)
    }
}
