package ixvelio.app.remove.melvovan.screen.editor.main

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The device's photos as MediaStore serves them: one red picture in the album "Camera"; a saved picture is kept as the next one. */
class OnePhotoMediaStore : ContentProvider() {
    lateinit var file: File
    private val saved = File.createTempFile("saved", ".png")

    override fun onCreate(): Boolean {
        file = File.createTempFile("photo", ".png")
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            addRow(projection!!.map { when (it) { MediaStore.Images.Media.BUCKET_ID -> 7L; MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> "Camera"; else -> 1L } })
        }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        if (uri.lastPathSegment == "1") ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        else ParcelFileDescriptor.open(saved, ParcelFileDescriptor.parseMode(mode))
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "2")
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
}

/** A text layer and a gallery picture, the picture moved by touch (snapping to the middle), the whole saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayerEditorJobTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun touch(view: View, action: Int, vararg xy: Float) {
        val now = SystemClock.uptimeMillis()
        val n = xy.size / 2
        val ids = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /** The middle of the pixels of that colour, as fractions of the picture's width and height. */
    private fun centreOf(bitmap: Bitmap, isColour: (Int) -> Boolean): Pair<Float, Float>? {
        var sx = 0L; var sy = 0L; var n = 0L
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) if (isColour(bitmap.getPixel(x, y))) { sx += x; sy += y; n++ }
        return if (n == 0L) null else (sx.toFloat() / n / bitmap.width) to (sy.toFloat() / n / bitmap.height)
    }

    @Test
    fun textAndGalleryLayersAreSavedWhereTheyWerePut() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.buildContentProvider(OnePhotoMediaStore::class.java).create(MediaStore.AUTHORITY)
        val intent = Intent(ApplicationProvider.getApplicationContext(), LayerEditorActivity::class.java)
            .putExtra("data", Template(id = "t1", aspectRatio = AspectRatio(400, 400)))
        val activity = Robolectric.buildActivity(LayerEditorActivity::class.java, intent).setup().get()
        idle()

        // A text layer, as the add-text dialog hands it back.
        activity.findViewById<View>(R.id.menu_add_text).performClick()
        idle()
        activity.supportFragmentManager.setFragmentResult("AddTextDialogFragment", bundleOf("data" to TextItem(text = "Hi", textColor = Color.BLUE)))
        idle()

        // The gallery's picture: insert opens the sheet over the device's photos; a tap adds it.
        activity.findViewById<View>(R.id.menu_insert).performClick()
        idle()
        val grid = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it.view?.findViewById<View>(R.id.rcv_list) != null }.requireView().findViewById<RecyclerView>(R.id.rcv_list)
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 600, 600)
        idle()
        grid.getChildAt(1).performClick()
        idle()

        val preview = activity.getPreview()
        val layers = activity.getBinding().menuLayer.layerItemController.items
        assertTrue(layers.any { it is EditorMenuTextItem })
        val image = layers.filterIsInstance<EditorMenuImageItem>().single()
        val imageView = preview.layerContainerView.findViewById<View>(image.layerId)
        assertNotNull(imageView)

        // One touch selects the picture; the next drags it: near the canvas's middle it snaps there
        // and shows the guide, and off the middle a drag moves it half as far. Then two fingers make it half as big again.
        val picture = (imageView as transform.ViewWrapper).mainView
        val touchView = preview.findViewById<View>(R.id.touch_view)
        val middle = (picture.parent as View).width / 2f
        fun centre() = picture.x + picture.width / 2f
        var fx = centre()
        val cy = picture.y + picture.height / 2f
        touch(touchView, MotionEvent.ACTION_DOWN, fx, cy); touch(touchView, MotionEvent.ACTION_UP, fx, cy)
        touch(touchView, MotionEvent.ACTION_DOWN, fx, cy)
        for (step in listOf(20f, 0f, 1f)) {
            fx += if (step == 0f) middle + 2f - centre() else step
            touch(touchView, MotionEvent.ACTION_MOVE, fx, cy)
        }
        assertEquals(middle, centre(), 0.01f)
        assertEquals(View.VISIBLE, preview.binding.horizontalGuide.visibility)
        val dx = preview.layerContainerView.width / 2f
        touch(touchView, MotionEvent.ACTION_MOVE, fx + dx, cy)
        touch(touchView, MotionEvent.ACTION_UP, fx + dx, cy)
        assertEquals(View.INVISIBLE, preview.binding.horizontalGuide.visibility)
        val px = middle + dx / 2
        touch(touchView, MotionEvent.ACTION_DOWN, px - 20f, cy)
        touch(touchView, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), px - 20f, cy, px + 20f, cy)
        touch(touchView, MotionEvent.ACTION_MOVE, px - 30f, cy, px + 30f, cy)
        touch(touchView, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), px - 30f, cy, px + 30f, cy)
        touch(touchView, MotionEvent.ACTION_UP, px - 30f, cy)
        assertEquals(1.5f, picture.scaleX, 0.01f)
        assertEquals(px, picture.x + picture.width / 2f, 1f)

        // Save: the picture as the canvas shows it, written at the template's size.
        activity.prepareAssets()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val saved = activity.getEditorDelegate().saveState.value
        assertNotNull(saved)
        val path = saved!!.saveResult!!.savedUri
        val bitmap = activity.contentResolver.openInputStream(path)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(400, bitmap.width)
        // The picture was dragged right of the middle (its right part runs off the canvas).
        val red = centreOf(bitmap) { Color.red(it) > 200 && Color.green(it) < 60 && Color.blue(it) < 60 }!!
        assertTrue(red.first > 0.6f)
        println("saved " + path + " red " + red)

        // The picture's More opens the layer popup; Duplicate closes it and copies the layer.
        preview.findViewById<View>(R.id.menu_more).performClick()
        val popup = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
        assertEquals("Lock", popup.contentView.findViewById<android.widget.TextView>(R.id.tv_lock).text.toString())
        popup.contentView.findViewById<View>(R.id.tv_duplicate).performClick()
        idle()
        assertTrue(!popup.isShowing)
        assertEquals(2, activity.getBinding().menuLayer.layerItemController.items.filterIsInstance<EditorMenuImageItem>().size)

        // Save asks a free user for the standard or the pro save first.
        activity.findViewById<View>(R.id.save).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is app.dialog.TierSelectDialog && it.listener is app.editor.preview.RatingDialog })

        // Undo takes back the last step (the copy); redo puts it back.
        activity.findViewById<View>(R.id.undo).performClick()
        idle()
        assertEquals(image.layerId, activity.getBinding().menuLayer.layerItemController.items.filterIsInstance<EditorMenuImageItem>().single().layerId)
        activity.findViewById<View>(R.id.redo).performClick()
        idle()
        assertEquals(2, activity.getBinding().menuLayer.layerItemController.items.filterIsInstance<EditorMenuImageItem>().size)
    }
}
