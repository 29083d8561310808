package ixvelio.app.remove.screen.preview

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.test.core.app.ApplicationProvider
import app.editor.preview.EditorUiState
import app.editor.preview.PreviewResultCallback
import backend.BackendServer
import ixvelio.app.remove.R
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The editor preview's templates: the cut-out screen they need, and the template menu's more and revert. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTemplateMenuTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun backend() = BackendServer.start()

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The preview over a red box on white, 200x100. */
    private fun openPreview(): Pair<EditorPreviewActivity, Uri> {
        val file = File(app.cacheDir, "shape.png")
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for (x in 60 until 140) for (y in 20 until 80) bitmap.setPixel(x, y, Color.RED)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScreenIntentFactory.openEditorPreview(host, Uri.fromFile(file), null, false, null)
        val activity = Robolectric.buildActivity(EditorPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        return activity to Uri.fromFile(file)
    }

    private fun EditorPreviewActivity.state() = activityViewModel.uiState.value as EditorUiState

    @Test
    fun theTemplatesTabCutsThePictureOutAndTheCutOutComesBack() {
        val (preview, picture) = openPreview()
        preview.binding.tabLayout.selectTab(preview.binding.tabLayout.getTabAt(3), true)
        var started: Intent? = null
        waitFor {
            shadowOf(preview).nextStartedActivityForResult
                ?.takeIf { it.intent.component?.className == DetectAndRemoveBackgroundActivity::class.java.name }
                ?.also { started = it.intent } != null
        }
        val intent = started!!
        assertEquals(DetectAndRemoveBackgroundActivity::class.java.name, intent.component!!.className)
        assertEquals(picture, intent.data)

        val detect = Robolectric.buildActivity(DetectAndRemoveBackgroundActivity::class.java, intent).setup().get()
        waitFor { detect.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detect).resultCode)
        val result = shadowOf(detect).resultIntent
        val data = result.getParcelableExtra<RemovedImageData>("data")!!
        // The backend's cut-out: the white border is gone, the red box stays, and its box is found.
        val cutout = BitmapFactory.decodeFile(data.cutoutUri!!.path)
        assertEquals(0, Color.alpha(cutout.getPixel(10, 10)))
        assertEquals(255, Color.alpha(cutout.getPixel(100, 50)))
        assertEquals(Rect(60, 20, 140, 80), data.objectBox)

        shadowOf(preview).receiveResult(intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(data, preview.state().removedImageData)
    }

    @Test
    fun aPictureWithNothingToCutOutClosesTheCutOutScreenWithoutResult() {
        val file = File(app.cacheDir, "plain.png")
        file.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, DetectAndRemoveBackgroundActivity::class.java).setData(Uri.fromFile(file))
        val detect = Robolectric.buildActivity(DetectAndRemoveBackgroundActivity::class.java, intent).setup().get()
        waitFor { detect.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detect).resultCode)
    }

    @Test
    fun moreOpensTheTemplateListAndAnAppliedTemplateIsRevertedFromTheMenu() {
        val (preview, picture) = openPreview()
        val menu = preview.binding.menuView.binding.menuTemplate.binding
        val cutout = RemovedImageData(picture, picture, picture, picture, null, "object", Rect(0, 0, 200, 100), Rect(60, 20, 140, 80))
        PreviewResultCallback(preview, 3).onActivityResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra("data", cutout)))

        // More: the template list with the preview's categories, in the container screen.
        menu.moreButton.performClick()
        val list = shadowOf(preview).nextStartedActivityForResult.intent
        assertEquals(ContainerFragmentActivity::class.java.name, list.component!!.className)
        assertEquals(TemplateListFragment::class.java.name, list.getStringExtra("KEY_FRAGMENT"))
        assertEquals(cutout, list.getParcelableExtra<RemovedImageData>("rmbg"))

        // The picked template comes back and opens the layer editor over the cut-out.
        val template = Template(id = "t1", aspectRatio = AspectRatio(1, 1))
        shadowOf(preview).receiveResult(list, Activity.RESULT_OK, Intent().putExtra("selectedTemplate", template))
        shadowOf(Looper.getMainLooper()).idle()
        val layerEditor = shadowOf(preview).nextStartedActivityForResult.intent
        assertEquals(LayerEditorActivity::class.java.name, layerEditor.component!!.className)
        val edited = Uri.fromFile(File(app.cacheDir, "layered.png"))
        shadowOf(preview).receiveResult(layerEditor, Activity.RESULT_OK, EditorPreviewActivity.buildImagePickerIntent(edited, "remove_background"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("t1", preview.state().currentAppliedTemplate?.id)
        assertEquals(edited, preview.state().editingUri)

        // Revert asks first; its confirm goes back to the picture before the template.
        menu.revertButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        preview.alertDialogState!!.requireView().findViewById<View>(R.id.confirm_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(preview.state().currentAppliedTemplate)
        assertEquals(picture, preview.state().editingUri)
    }
}
