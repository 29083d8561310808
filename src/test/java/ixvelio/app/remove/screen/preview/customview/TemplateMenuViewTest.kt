package ixvelio.app.remove.screen.preview.customview

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.editor.preview.EditorUiState
import backend.until
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: in the editor preview's templates panel, a category tab brings its templates into view. */
@RunWith(RobolectricTestRunner::class)
class TemplateMenuViewTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun category(id: String, count: Int) = MelvoVanHomeTemplateCategory(
        id = id, title = id, items = List(count) { Template(id = "$id$it", aspectRatio = AspectRatio(1, 1)) })

    @Test
    fun categoryTabScrollsToItsFirstTemplateAndStaysPickedAcrossStates() {
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ScreenIntentFactory.openEditorPreview(host, Uri.fromFile(file), "filters", false, null)
        val activity = Robolectric.buildActivity(EditorPreviewActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
        // The preview's own template load has ended, so its categories come before the ones set here.
        until { (activity.activityViewModel.uiState.value as? EditorUiState)?.let { it.templates != null || it.isTemplateLoadFailed } == true }
        // Each editor state hands its categories to the menu (EditorStateObserver, kind 0).
        val categories = listOf(category("people", 3), category("pets", 2))
        activity.binding.menuView.setTemplateCategories(categories)
        val menu = activity.binding.menuView.binding.menuTemplate
        val tabs = menu.binding.categoryTab
        assertEquals(2, tabs.tabCount)

        // "pets" starts at row 3, after the three "people" templates.
        tabs.getTabAt(1)!!.select()
        assertEquals(3, menu.smoothScroller.targetPosition)
        assertEquals(1, menu.selectedCategory)

        // A later state rebuilds the tabs; the picked category stays selected.
        activity.binding.menuView.setTemplateCategories(categories)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tabs.selectedTabPosition)
    }
}
