/*
 * Runs the editor preview's Templates tab with BackendServer started and ShapeMediaStore
 * registered as MediaStore. Each step builds the next screen from the intent the previous one
 * started for result, then feeds that screen's result back with receiveResult. The steps run in
 * order: the cut-out screen, the template list, and the layer editor with its save.
 * ShapeMediaStore serves the photo bytes and keeps whatever is written back. The tests cover the
 * full save-and-revert path, two template taps made before a cut-out exists, and a photo with
 * nothing to cut out.
 */
package ixvelio.app.remove.screen.preview

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import app.dialog.TierSelectDialog
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowToast
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.editor.preview.EditorUiState
import backend.BackendServer
import backend.until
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The device's photos as MediaStore serves them: photo 1 a red box on white (200x100), photo 3 plain white; a saved picture is kept as the next one. */
class ShapeMediaStore : ContentProvider() {
    /**
     * Any URI other than photo 1 or 3 opens this file, so written pictures are read back from it.
     */
    private val saved = File.createTempFile("saved", ".png")
    /**
     * Photos are keyed by the URI's last path segment.
     */
    private val photos = mapOf("1" to File.createTempFile("shape", ".png"), "3" to File.createTempFile("plain", ".png"))

    override fun onCreate(): Boolean {
        for ((id, file) in photos) {
            val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            // The red area is x 60–139 and y 20–79, which is the Rect(60, 20, 140, 80) asserted
            // later; a Rect's right and bottom edges are exclusive.
            if (id == "1") for (x in 60 until 140) for (y in 20 until 80) bitmap.setPixel(x, y, Color.RED)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return true
    }

    /**
     * Every query, whatever it asks for, gets one row with 1L in every column. A null projection
     * gives a single _id column.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection ?: arrayOf("_id")).apply { addRow(Array<Any>(columnCount) { 1L }) }

    /**
     * The mode string is parsed rather than fixed, so a write through the resolver lands in saved.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(photos[uri.lastPathSegment] ?: saved, ParcelFileDescriptor.parseMode(mode))
    override fun getType(uri: Uri) = "image/png"
    /**
     * Every insert returns the URI with "/2" appended, and openFile maps that URI to saved.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "2")
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    /**
     * Every update reports one row changed.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
}

/** The editor preview's templates, from its Templates tab: the cut-out, the list, the layer editor, its save back on the preview, and revert. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTemplateMenuTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun backend() {
        // The server is started and the provider is registered before each test, since each test
        // opens a preview that reads the photo.
        BackendServer.start()
        Robolectric.buildContentProvider(ShapeMediaStore::class.java).create(MediaStore.AUTHORITY)
    }

    /** The preview over the device's photo [id], as the picker opens it. */
    private fun openPreview(id: Long): Pair<EditorPreviewActivity, Uri> {
        val photo = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No tab is asked for here, unlike the filters tests.
        ScreenIntentFactory.openEditorPreview(host, photo, null, false, null)
        val activity = Robolectric.buildActivity(EditorPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        until { (activity.activityViewModel.uiState.value as? EditorUiState)?.editingUri == photo }
        return activity to photo
    }

    private fun EditorPreviewActivity.state() = activityViewModel.uiState.value as EditorUiState

    /** The Templates tab opens the cut-out screen on the preview's picture; it is run and closes. */
    private fun cutOut(preview: EditorPreviewActivity, picture: Uri): DetectAndRemoveBackgroundActivity {
        // Selecting tab 3 starts the cut-out screen.
        preview.binding.tabLayout.selectTab(preview.binding.tabLayout.getTabAt(3), true)
        var started: Intent? = null
        until {
            // Each read takes one started intent off the shadow's queue. Intents for other screens
            // are dropped until the cut-out screen's intent appears.
            shadowOf(preview).nextStartedActivityForResult
                ?.takeIf { it.intent.component?.className == DetectAndRemoveBackgroundActivity::class.java.name }
                ?.also { started = it.intent } != null
        }
        // The cut-out screen must be given the preview's own picture.
        assertEquals(picture, started!!.data)
        val detect = Robolectric.buildActivity(DetectAndRemoveBackgroundActivity::class.java, started).setup().get()
        // The cut-out screen finishes by itself once it is done; the test does not close it.
        until { detect.isFinishing }
        // The cut-out screen's result code and intent go back to the preview, which stores them as
        // removedImageData.
        shadowOf(preview).receiveResult(started, shadowOf(detect).resultCode, shadowOf(detect).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        return detect
    }

    @Test
    fun aTemplateWithACutOutSlotAndATextIsEditedSavedAndShownOnThePreviewThenReverted() {
        val (preview, picture) = openPreview(1)
        val detect = cutOut(preview, picture)
        // The backend's cut-out: the white border is gone, the red box stays, and its box is found.
        val data = preview.state().removedImageData!!
        assertEquals(Activity.RESULT_OK, shadowOf(detect).resultCode)
        val cutout = BitmapFactory.decodeFile(data.cutoutUri!!.path)
        // Pixel (10, 10) is in the white border and must be transparent. Pixel (100, 50) is in the
        // red box and must be opaque.
        assertEquals(0, Color.alpha(cutout.getPixel(10, 10)))
        assertEquals(255, Color.alpha(cutout.getPixel(100, 50)))
        assertEquals(Rect(60, 20, 140, 80), data.objectBox)

        // More: the template list with the preview's categories and the cut-out; Social's post is picked.
        until { preview.state().templates != null }
        val menu = preview.binding.menuView.binding.menuTemplate.binding
        menu.moreButton.performClick()
        val list = shadowOf(preview).nextStartedActivityForResult.intent
        // The list screen is built from the intent the More button started. It must host exactly
        // one fragment, a TemplateListFragment.
        val host = Robolectric.buildActivity(ContainerFragmentActivity::class.java, list).setup().get()
        val fragment = host.supportFragmentManager.fragments.single() as TemplateListFragment
        // The wait is for three category children; the child at index 2 is the one tapped.
        until { fragment.binding.rcvCategory.childCount == 3 }
        fragment.binding.rcvCategory.getChildAt(2).performClick()
        var post: View? = null
        // Items are bound lazily, so the wait is for a view holder at adapter position 5.
        until { fragment.binding.rcvList.findViewHolderForAdapterPosition(5)?.itemView?.also { post = it } != null }
        post!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list screen's result goes back to the preview, which then starts the layer editor.
        shadowOf(preview).receiveResult(list, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        // The layer editor over the template: its colour, the cut-out in the slot, and the text, on the canvas.
        val opened = shadowOf(preview).nextStartedActivityForResult.intent
        assertEquals(LayerEditorActivity::class.java.name, opened.component!!.className)
        val editor = Robolectric.buildActivity(LayerEditorActivity::class.java, opened).setup().get()
        // A calling activity is set so the editor's result is recorded against the preview.
        shadowOf(editor).setCallingActivity(preview.componentName)
        // Two layers are expected: the image slot and the text.
        until { editor.getBinding().menuLayer.layerItemController.items.size == 2 }
        val layers = editor.getBinding().menuLayer.layerItemController.items
        val slot = layers.filterIsInstance<EditorMenuImageItem>().single()
        // The slot must hold the cut-out's object image, compared by path.
        assertEquals(data.objecturi.path, slot.uri!!.path)
        assertEquals("Hello", layers.filterIsInstance<EditorMenuTextItem>().single().textItem.text)
        assertEquals("#E76F51", editor.getLayerController().backgroundItem.color)
        val canvas = editor.getPreview().layerContainerView
        assertNotNull(canvas.findViewById(slot.layerId))
        assertNotNull(canvas.findViewById(layers.filterIsInstance<EditorMenuTextItem>().single().layerId))

        // Save, the standard way: the canvas is written, and the picture goes back to the preview.
        editor.findViewById<View>(R.id.save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tiers = editor.supportFragmentManager.fragments.single { it is TierSelectDialog } as TierSelectDialog
        tiers.requireView().findViewById<View>(R.id.btnStandard).performClick()
        until { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The saved picture comes back under "uri" and is read through the content resolver.
        val saved = shadowOf(editor).resultIntent.getParcelableExtra<Uri>("uri")!!
        val bitmap = app.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(1080, bitmap.width)
        // OR-ing in 0xFF000000 forces the alpha to 255, so only the RGB is compared with #E76F51.
        assertEquals(Color.rgb(0xE7, 0x6F, 0x51), bitmap.getPixel(5, 5) or 0xFF000000.toInt())
        // The cut-out fills the slot's middle (540 wide about 0.5, 0.45), not its corners.
        val red = { x: Int, y: Int -> bitmap.getPixel(x, y).let { Color.red(it) > 240 && Color.green(it) < 16 } }
        // Row 486 is 0.45 × 1080, and x 540 is the middle. The cut-out must be red at x 300, 540
        // and 780 but not at x 200 or 880.
        assertTrue(red(540, 486) && red(300, 486) && red(780, 486) && !red(200, 486) && !red(880, 486))
        shadowOf(preview).receiveResult(opened, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("social_post", preview.state().currentAppliedTemplate?.id)
        // The preview now shows the saved picture and records "social_post" as the applied
        // template.
        assertEquals(saved, preview.state().editingUri)

        // Revert asks first; its confirm goes back to the picture before the template.
        menu.revertButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The revert confirmation is answered with the right-hand button.
        preview.alertDialogState!!.requireView().findViewById<View>(R.id.confirm_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(preview.state().currentAppliedTemplate)
        // Reverting brings back the picture from before the template, not the cut-out.
        assertEquals(picture, preview.state().editingUri)
    }

    @Test
    fun twoTemplateTapsBeforeTheCutOutIsReadyOpenTheLayerEditorOnceItArrives() {
        val (preview, picture) = openPreview(1)
        val template = Template(id = "t", aspectRatio = AspectRatio(1080, 1080))
        preview.onTemplateSelected(template)
        // Both taps come before any cut-out exists, so the preview has to hold the request until
        // one arrives.
        preview.onTemplateSelected(template)
        // The cut-out arrives in the preview's state.
        val cutout = RemovedImageData(picture, picture, picture, picture, null, null, Rect(0, 0, 200, 100), Rect(60, 20, 140, 80))
        // The state is replaced with a copy that carries the cut-out, as though the cut-out screen
        // had returned it.
        preview.activityViewModel.uiState.value =
            EditorUiState.copy(preview.state(), null, null, null, cutout, null, null, null, null, null, false, false, false, null, null, 16375)
        shadowOf(Looper.getMainLooper()).idle()
        // All started-for-result intents are drained; generateSequence stops at the first null.
        val started = generateSequence { shadowOf(preview).nextStartedActivityForResult }.toList()
        // Despite the two taps, the layer editor is started exactly once.
        assertEquals(1, started.count { it.intent.component?.className == LayerEditorActivity::class.java.name })
    }

    @Test
    fun aPictureWithNothingToCutOutSaysSoAndClosesTheCutOutScreenWithoutResult() {
        // Photo 3 is plain white, so there is no object to find.
        val (preview, picture) = openPreview(3)
        val detect = cutOut(preview, picture)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detect).resultCode)
        assertEquals(app.getString(R.string.remove_background_no_object), ShadowToast.getTextOfLatestToast())
        // A cancelled cut-out leaves the preview without removedImageData.
        assertNull(preview.state().removedImageData)
    }
}
