/*
 * Checks how EditorPreviewActivity uses a result from a tool screen that it started for result.
 * showEditorHint starts that screen, and the test replies with the shadow's receiveResult. The
 * main looper is idled before the editing URI is read from the view model's state. An OK result
 * carrying "uri" replaces the picture and joins the history that the top bar's undo and redo walk
 * through. A cancelled result, or an OK result with no intent, leaves the picture as it was.
 */
package ixvelio.app.remove.screen.preview

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.editor.preview.EditorUiState
import backend.until
import ixvelio.app.remove.customview.TopBarAction
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** What the preview does with the picture a tool screen hands back. */
@RunWith(RobolectricTestRunner::class)
class EditorPreviewResultsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Returns only once the state's editingUri is the picked file, so every test starts from the
     * same picture.
     */
    private fun openPreview(): EditorPreviewActivity {
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScreenIntentFactory.openEditorPreview(host, Uri.fromFile(file), "filters", false, null)
        val activity = Robolectric.buildActivity(EditorPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        until { (activity.activityViewModel.uiState.value as? EditorUiState)?.editingUri == Uri.fromFile(file) }
        return activity
    }

    /**
     * Throws ClassCastException if the state is not an EditorUiState.
     */
    private fun EditorPreviewActivity.editingUri() = (activityViewModel.uiState.value as EditorUiState).editingUri

    @Test
    fun thePhotoEditorsResultBecomesTheEditedPictureAndTheTopBarUndoesAndRedoesIt() {
        val activity = openPreview()
        val before = activity.editingUri()
        // The screen started here has the intent that receiveResult must be given so the reply
        // matches its request.
        activity.showEditorHint()
        val edited = Uri.parse("file:///edited.png")
        // The reply names the "photo_editor" service and carries the edited picture under "uri".
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("uri", edited).putExtra("service", "photo_editor"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(edited, activity.editingUri())

        // The top bar's undo and redo run through ToolbarClickListener over the preview's history.
        activity.binding.topAppBar.getChildAt(TopBarAction.UNDO.ordinal).performClick()
        assertEquals(before, activity.editingUri())
        activity.binding.topAppBar.getChildAt(TopBarAction.REDO.ordinal).performClick()
        assertEquals(edited, activity.editingUri())
    }

    @Test
    fun aCancelledOrEmptyResultKeepsThePicture() {
        val activity = openPreview()
        val before = activity.editingUri()
        activity.showEditorHint()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // A cancelled reply is ignored even when it carries a URI.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, Intent().putExtra("uri", Uri.parse("file:///x.png")))
        // A second request is started so that the reply with no intent has its own request to
        // match.
        activity.showEditorHint()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, activity.editingUri())
    }
}
