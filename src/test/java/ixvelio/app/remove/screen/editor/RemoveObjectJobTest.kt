/*
 * Runs the whole remove-object flow. BlueSquarePhoto serves one generated PNG under the MediaStore
 * authority. pickPhoto opens the picker, taps its first image tile and returns the intent the
 * picker started, and each test builds RemoveObjectActivity from that intent. BackendServer is
 * started before each test to answer the scan, erase and save calls. The assertions read pixels
 * from the canvas bitmap and use until to poll, because image loading and backend results arrive
 * asynchronously. Native graphics mode lets Bitmap, Canvas and PNG decoding produce real pixel
 * values.
 */
package ixvelio.app.remove.screen.editor

import ixvelio.app.remove.screen.picker.tapTile
import backend.until
import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.listeners.RemoveObjectTool
import brush.BrushType
import backend.BackendServer
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.TopBarAction
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.picker.PickerNavigator
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The gallery's one photo: a grey 60x40 picture with a blue 10x10 square at (10, 10). */
class BlueSquarePhoto : ContentProvider() {
    /**
     * The PNG written in onCreate. openFile returns this same file for every uri.
     */
    private lateinit var file: File

    override fun onCreate(): Boolean {
        file = File.createTempFile("photo", ".png")
        file.outputStream().use { out ->
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.GRAY)
                // The blue pixels run from 10 to 19 inclusive on both axes. So (15, 15) lies
                // inside the square and (40, 30) is grey background, which are the points the
                // first test samples.
                for (y in 10 until 20) for (x in 10 until 20) setPixel(x, y, Color.BLUE)
            }.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        return true
    }

    /**
     * Every query gets one row, whatever the uri or selection. The bucket display name column
     * reads "Camera" and every other requested column reads 7L. projection must be non-null, or
     * the !! throws.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            addRow(projection!!.map { if (it == MediaStore.Images.Media.BUCKET_DISPLAY_NAME) "Camera" else 7L })
        }
    /**
     * The file is always opened read-only, and the requested mode is ignored.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes do nothing: insert returns null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Remove objects on the remove-object screen, opened from the picker with a gallery photo, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveObjectJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun backend() = BackendServer.start()

    /** The picker in remove-object mode, its photo tapped: the screen it opens. */
    private fun pickPhoto(): Intent {
        // Registering under MediaStore.AUTHORITY sends the picker's MediaStore queries and file
        // opens to BlueSquarePhoto.
        Robolectric.buildContentProvider(BlueSquarePhoto::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // After three saves with the tool the picker shows the device's photos before the samples.
        app.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putInt("SAVED_REMOVE_IMAGE_COUNT", 3).commit()
        val pickerIntent = PickerNavigator.createPickerIntent(app, "remove_object")
        // visible() attaches and lays out the picker, so its list has tiles for tapTile to find.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent).setup().visible().get()
        tapTile(picker.findViewById(R.id.imageList)) { tiles -> tiles.firstOrNull { it is ImageView } }
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent the tap started off the shadow's queue, so later
        // reads no longer see it.
        return shadowOf(picker).nextStartedActivity
    }

    @Test
    fun theScreenShowsThePhotoItsObjectInTheListAndTheErasedPictureWhichDoneHandsToThePreview() {
        val activity = Robolectric.buildActivity(RemoveObjectActivity::class.java, pickPhoto()).setup().get()
        val model = activity.getEditorDelegate()
        val views = activity.getBinding()
        // Reads the image view's drawable again on each call, so every check sees the bitmap shown
        // at that moment.
        fun canvas() = (views.maskBrushLayer.binding.imgMain.drawable as BitmapDrawable).bitmap
        until { views.maskBrushLayer.binding.imgMain.drawable != null }
        // Blue at (15, 15) shows the canvas bitmap uses the photo's own pixel grid.
        assertEquals(Color.BLUE, canvas().getPixel(15, 15))

        // The Auto AI tab scans: the square is an object on the canvas and a row in the list.
        views.autoMenuView.getTabAt(RemoveObjectTool.AUTO.ordinal)!!.select()
        assertEquals(View.VISIBLE, views.objectToolView.visibility)
        assertEquals(View.GONE, views.maskToolsView.visibility)
        // The list row only appears after the backend scan result arrives.
        until { views.objectList.findViewHolderForAdapterPosition(0) != null }
        val square = model.screenState.value.objects.single()
        // The box reads left, top, right and bottom in photo pixels, which matches the square
        // drawn from 10 up to 20.
        assertEquals(listOf(10f, 10f, 20f, 20f), square.box)
        assertEquals(setOf(square), views.maskBrushLayer.binding.vIxveLio.objectRects.keys)

        // Tapping its row picks it on the canvas and brings up Remove, which erases it alone.
        views.objectList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking by row puts the object's requiredMaskId into the brush layer's selectedIds.
        assertEquals(listOf(square.requiredMaskId), views.maskBrushLayer.selectedIds)
        assertEquals(View.VISIBLE, views.vRemove.visibility)

        // A tap on its mask on the canvas lets it go, in the list too; a second tap picks it again.
        val box = views.maskBrushLayer.binding.vIxveLio.objectRects.getValue(square)
        fun tapCanvas() = with(views.maskBrushLayer) {
            // Adding pan and then multiplying by realZoom turns the box centre into the touch
            // coordinates the layer receives. For example, centre x 15 with panX 5 and realZoom 2
            // becomes 40.
            val x = (box.centerX() + panX) * realZoom
            val y = (box.centerY() + panY) * realZoom
            // Down and up at the same point, with no move between them, make a tap rather than a
            // stroke.
            dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x, y, 0))
            dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, x, y, 0))
        }
        tapCanvas()
        assertEquals(false, square.isSelected)
        assertEquals(emptyList<String>(), views.maskBrushLayer.selectedIds)
        tapCanvas()
        assertEquals(true, square.isSelected)
        assertEquals(listOf(square.requiredMaskId), views.maskBrushLayer.selectedIds)
        views.vRemove.performClick()
        // Erasing finishes asynchronously. The square turns grey, and the check at (40, 30) shows
        // the background is still grey.
        until { canvas().getPixel(15, 15) == Color.GRAY }
        assertEquals(Color.GRAY, canvas().getPixel(40, 30))

        // The children of bottomToolsView are picked by TopBarAction ordinal, so UNDO and REDO
        // must match their child positions.
        views.bottomToolsView.getChildAt(TopBarAction.UNDO.ordinal).performClick()
        until { canvas().getPixel(15, 15) == Color.BLUE }

        // Redo, then Done writes the erased picture and hands it to the preview, as finishWithResult does.
        views.bottomToolsView.getChildAt(TopBarAction.REDO.ordinal).performClick()
        until { canvas().getPixel(15, 15) == Color.GRAY }
        views.bottomBar.findViewById<View>(R.id.bottom_bar_done).performClick()
        // The preview intent is polled with peek until it is started, and only then taken with
        // nextStartedActivity.
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(EditorPreviewActivity::class.java.name, preview.component!!.className)
        // result_uri is decoded straight from its path. Width 60 shows the written picture keeps
        // the photo's size.
        val saved = preview.getParcelableExtra<Uri>("result_uri")!!
        val written = BitmapFactory.decodeFile(saved.path)
        assertEquals(Color.GRAY, written.getPixel(15, 15))
        assertEquals(60, written.width)
    }

    /** A stroke on the canvas shows at once: a brush stroke on the mask, a restore stroke as the photo under it. */
    @Test
    fun aBrushStrokeAndARestoreStrokeShowOnTheCanvasAtOnce() {
        val activity = Robolectric.buildActivity(RemoveObjectActivity::class.java, pickPhoto()).setup().get()
        val pad = activity.getBinding().maskBrushLayer
        // maskRect has zero width until the photo is loaded and laid out.
        until { pad.binding.vIxveLio.maskRect.width() > 0f }
        // The blue square's middle on the canvas, and a drag that ends there.
        val mask = pad.binding.vIxveLio.maskRect
        // Maps photo pixel (15, 15) into maskRect as 15/60 of its width and 15/40 of its height.
        // For example, left 0 and width 240 give cx 60.
        val cx = mask.left + mask.width() * 15 / 60
        val cy = mask.top + mask.height() * 15 / 40
        fun stroke() = with(pad) {
            val x = (cx + panX) * realZoom
            val y = (cy + panY) * realZoom
            // The drag starts 30 px to the left and ends on the point, so it is a moving stroke
            // that reaches (cx, cy).
            dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x - 30f, y, 0))
            dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_MOVE, x, y, 0))
            dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, x, y, 0))
        }
        // shown draws the view into a new bitmap and reads the pixel at (cx, cy). Alpha 0 there
        // means nothing was drawn at that point.
        fun shown(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }.getPixel(cx.toInt(), cy.toInt())

        stroke()
        assertNotEquals(0, Color.alpha(shown(pad.binding.vIxveLio)))

        // The brush type buttons are the children of the first child of maskToolsView's first
        // child, ordered by BrushType ordinal.
        val types = (activity.getBinding().maskToolsView.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        types.getChildAt(BrushType.RESTORE.ordinal).performClick()
        stroke()
        val restored = shown(pad.binding.restoreDrawingView)
        assertNotEquals(0, Color.alpha(restored))
        // Masking with 0xFFFFFF compares only the RGB channels. The restore layer shows the
        // photo's blue under the stroke, whatever its alpha.
        assertEquals(Color.BLUE and 0xFFFFFF, restored and 0xFFFFFF)
    }
}
