/*
 * Follows the remove-object screen's Done into the editor preview, with BackendServer started and
 * OnePhotoMediaStore registered. removeObjectDone builds RemoveObjectActivity from a given intent
 * and checks that the centre of its image is red. It then taps Done and returns the started
 * intent, or the result intent if nothing was started. previewOfRemoveObject builds the preview
 * from that intent. The tests check the preview's canvas, that its tabs open with no
 * MessageDialog, and that tools opened from its Tools tab start on its picture and report back to
 * it.
 */
package ixvelio.app.remove.screen.preview

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.editor.preview.EditorUiState
import backend.BackendServer
import backend.until
import dialog.MessageDialog
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.OnePhotoMediaStore
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A tool's Done leads to the editor preview: its canvas draws the result, and its tabs open without the error dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveObjectToPreviewJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun backend() = BackendServer.start()

    /** The remove-object screen's Done on the gallery's red photo, as the picker hands it over: the intent it opens. */
    private fun removeObjectDone(intent: Intent): Intent {
        val remove = Robolectric.buildActivity(RemoveObjectActivity::class.java, intent).setup().get()
        val image = remove.getEditorDelegate().repository.image!!
        // The centre is checked with tolerances rather than exact colour equality.
        val pixel = image.getPixel(image.width / 2, image.height / 2)
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16)
        remove.getBinding().bottomBar.findViewById<View>(R.id.bottom_bar_done).performClick()
        // Opened from the picker, Done starts another screen. Opened for result by the preview,
        // Done finishes instead. Either way ends the wait.
        until { shadowOf(remove).peekNextStartedActivity() != null || remove.isFinishing }
        // When nothing was started, the result intent is returned, so callers get one intent in
        // both cases.
        return shadowOf(remove).nextStartedActivity ?: shadowOf(remove).resultIntent
    }

    private fun previewOfRemoveObject(): EditorPreviewActivity {
        // The provider and the permission must be in place before the remove screen loads the
        // photo.
        Robolectric.buildContentProvider(OnePhotoMediaStore::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = Uri.parse("content://media/external/images/media/1")
        val opened = removeObjectDone(Intent(app, RemoveObjectActivity::class.java).putExtra("uri", photo))
        return Robolectric.buildActivity(EditorPreviewActivity::class.java, opened).setup().visible().get()
    }

    @Test
    fun doneOpensThePreviewOnTheResultAndTheTabsOpenTheirMenus() {
        // The canvas draws the written result.
        val preview = previewOfRemoveObject()
        val result = preview.intent.getParcelableExtra<Uri>("result_uri")!!
        val canvas = preview.binding.canvas.binding.editorCanvas
        until { (canvas.drawable as? BitmapDrawable)?.bitmap != null }
        // The state holds a file URI built from the path of the "result_uri" extra.
        assertEquals(Uri.fromFile(File(result.path!!)), (preview.activityViewModel.uiState.value as EditorUiState).editingUri)
        val drawn = (canvas.drawable as BitmapDrawable).bitmap
        // The drawn result must be exactly red at its centre.
        assertEquals(Color.RED, drawn.getPixel(drawn.width / 2, drawn.height / 2))

        // Templates shows the backend's categories; portrait, filters and tools open too, with no error dialog.
        val tabs = preview.binding.tabLayout
        tabs.selectTab(tabs.getTabAt(3), true)
        val categories = preview.binding.menuView.binding.menuTemplate.binding.categoryTab
        // The categories come from the backend, so the wait is for at least one tab.
        until { categories.tabCount > 0 }
        assertEquals(View.VISIBLE, preview.binding.menuView.binding.menuTemplate.visibility)
        assertTrue(categories.tabCount > 0)
        // Tab 1 is only selected; the check for no error dialog comes after all the tabs have been
        // visited.
        tabs.selectTab(tabs.getTabAt(1), true)
        // The filters tab's first visit loads the backend's filters into its tabs.
        tabs.selectTab(tabs.getTabAt(2), true)
        // The filter load is awaited so that any error it raises shows before the check.
        until { preview.activityViewModel.hasLoaded && (preview.activityViewModel.uiState.value as EditorUiState).filterTabs.isNotEmpty() }
        tabs.selectTab(tabs.getTabAt(0), true)
        shadowOf(Looper.getMainLooper()).idle()
        // After tab 0 and an idle, no MessageDialog fragment may be present.
        assertTrue(preview.supportFragmentManager.fragments.none { it is MessageDialog })
    }

    /** Taps [service] in the preview's Tools tab: the intent of the screen it opens. */
    private fun tapTool(preview: EditorPreviewActivity, service: String): Intent {
        val tools = preview.binding.menuView.binding.allTools
        // Services arrive later, so their position can be looked up only once the list is filled.
        until { preview.binding.menuView.toolsController.services.isNotEmpty() }
        val position = preview.binding.menuView.toolsController.services.indexOfFirst { it.service == service }
        // The list is scrolled first, because a holder exists only for a position that has been
        // laid out.
        tools.scrollToPosition(position)
        until { tools.findViewHolderForAdapterPosition(position) != null }
        tools.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        until { shadowOf(preview).peekNextStartedActivity() != null }
        // Taking the started intent removes it from the shadow's queue.
        return shadowOf(preview).nextStartedActivity
    }

    @Test
    fun aTappedToolOpensOnThePreviewsPictureAndItsDoneComesBack() {
        val preview = previewOfRemoveObject()

        // The tool opens on the preview's picture, and its Done hands the result back to the preview.
        val started = tapTool(preview, "remove_object")
        assertEquals(RemoveObjectActivity::class.java.name, started.component!!.className)
        // The tool's Done runs as it would when opened from the preview, and its intent becomes
        // the reply to the preview.
        val done = removeObjectDone(started)
        shadowOf(preview).receiveResult(started, Activity.RESULT_OK, done)
        val result = done.getParcelableExtra<Uri>("uri")!!.path
        // Paths are compared rather than whole URIs, because the stored URI and the returned one
        // may differ in scheme.
        until { (preview.activityViewModel.uiState.value as EditorUiState).editingUri?.path == result }
        assertEquals(result, (preview.activityViewModel.uiState.value as EditorUiState).editingUri?.path)
    }

    @Test
    fun restyleFromTheToolsTabShowsThePreviewsPicture() {
        val started = tapTool(previewOfRemoveObject(), "restyle")
        assertEquals(RestyleActivity::class.java.name, started.component!!.className)
        val restyle = Robolectric.buildActivity(RestyleActivity::class.java, started).setup().get()
        // The restyle screen must show the preview's red picture, checked at its centre.
        val shown = (restyle.findViewById<ImageView>(R.id.ivPhoto).drawable as BitmapDrawable).bitmap
        val pixel = shown.getPixel(shown.width / 2, shown.height / 2)
        assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16)
    }
}
