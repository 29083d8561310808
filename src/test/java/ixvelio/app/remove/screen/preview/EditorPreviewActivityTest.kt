/*
 * Opens the editor preview the way the picker does. openEditorPreview is called on a plain host
 * activity; the intent it starts is taken from the host's shadow and used to build
 * EditorPreviewActivity. The save counter is seeded before the build, so the state reports
 * reachLimit. The test then checks the picked file's URI, the selected tab and the overlay's
 * binding, and closes the preview.
 */
package ixvelio.app.remove.screen.preview

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.binding.SuggestionFoundBinding
import app.editor.preview.EditorUiState
import app.imageutil.AppPrefs
import backend.until
import ixvelio.app.remove.data.SaveCounter
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The editor preview as the picker opens it: a picked photo, the filters tab asked for. */
@RunWith(RobolectricTestRunner::class)
class EditorPreviewActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun opensThePickedPhotoOnTheFiltersTab() {
        // Today's editor-preview saves are at the shipped limit (10): no uses are left.
        AppPrefs.saveCounter(SaveCounter(editorPreview = 10))
        val file = File(app.cacheDir, "picked.png")
        // A real 8x8 PNG is written so that the picked file decodes.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The "filters" tab is asked for; the checks below expect it at position 2.
        ScreenIntentFactory.openEditorPreview(host, Uri.fromFile(file), "filters", false, null)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(EditorPreviewActivity::class.java, intent).setup().visible().get()
        // The URI, the limit and the tab are awaited in one condition, because each may settle at
        // a different time.
        until { (activity.activityViewModel.uiState.value as? EditorUiState)?.let { it.editingUri == Uri.fromFile(file) && it.reachLimit } == true && activity.binding.tabLayout.selectedTabPosition == 2 }
        assertEquals(2, activity.binding.tabLayout.selectedTabPosition)
        assertEquals(Uri.fromFile(file), (activity.activityViewModel.uiState.value as EditorUiState).editingUri)
        assertTrue((activity.activityViewModel.uiState.value as EditorUiState).reachLimit)
        // The top message the state observer fills in is the inflated suggestion message.
        activity.previewOverlay!!.show(true)
        assertTrue(activity.previewOverlay!!.binding is SuggestionFoundBinding)
        activity.binding.closeButton.performClick()
        // Any visibility other than VISIBLE passes, either GONE or INVISIBLE.
        assertTrue(activity.binding.sliderFilter.visibility != View.VISIBLE)
    }
}
