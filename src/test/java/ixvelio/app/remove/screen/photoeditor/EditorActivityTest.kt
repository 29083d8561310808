package ixvelio.app.remove.screen.photoeditor

import layer.ObjectLayerView
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import backend.until
import app.bitmap.BitmapUtils
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.pickGalleryPhoto
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The photo editor opens the gallery photo picked for it; with nothing edited back leaves at once, and once
 * a text and a sticker are applied the photo with them is the new step, undo is enabled and back asks first. Native
 * graphics, so that ImageView.setImageURI can decode the photo. Touching an adjustment's slider
 * selects it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The editor as home's "editor" service opens it: the picker copies the gallery photo into the temp image it opens. */
    private fun open(): EditorActivity {
        val intent = pickGalleryPhoto("editor")
        val activity = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Uri.fromFile(BitmapUtils.getTempImageFile()), activity.editorDelegate.originImageUri)
        assertEquals(60, activity.editorDelegate.sourceBitmap!!.width)
        return activity
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun backLeavesAtOnceWhenNothingIsEdited() {
        val activity = open()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun appliedTextEnablesSaveAndBackAsksFirst() {
        val activity = open()
        activity.onToolSelected(EditorTool.TEXT)
        activity.onTextAdded("Hello")
        // A sticker runs through EditorCallback kind 5: an object layer as wide as the sticker size.
        activity.onStickerSelected(Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888))
        val sticker = activity.snapPhotoEditorView.graphicView.graphicContainer.getChildAt(1) as ObjectLayerView
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.editor_sticker_size), sticker.layoutParams.width)
        shadowOf(Looper.getMainLooper()).idle()
        // Dragged for longer than a long press, the sticker moves and stays: the finger keeps to
        // the same spot on it as it goes 100 px across the screen.
        fun touch(action: Int, screenX: Float) =
            MotionEvent.obtain(0L, 0L, action, screenX, 5f, 0).apply { offsetLocation(5f - screenX, 0f) }
        val startX = sticker.translationX
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5f))
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 105f))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 105f))
        assertEquals(activity.snapPhotoEditorView.graphicView.graphicContainer, sticker.parent)
        assertEquals(startX + 100f, sticker.translationX)
        activity.binding.toolActionBar.withText(app.getString(R.string.editor_tool_apply))!!.performClick()
        until { activity.editorDelegate.history.currentState()!!.imageUri != activity.editorDelegate.originImageUri }

        assertEquals(EditorTool.FILTER, activity.editorDelegate.currentTool())
        assertEquals(60, BitmapFactory.decodeFile(activity.editorDelegate.history.currentState()!!.imageUri!!.path).width)
        assertTrue(activity.binding.undoButton.isEnabled)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    /** Only a drag to the rest point: any other intensity renders through OpenGL, which Robolectric lacks. */
    @Test
    fun touchingAnAdjustmentSelectsItAndItsRestPointLeavesThePhotoUnfiltered() {
        val activity = open()
        activity.onToolSelected(EditorTool.ADJUST)
        val menu = activity.editorToolMenu.menuAdjust
        val bar = (0 until menu.childCount).map { menu.getChildAt(it) }.filterIsInstance<SeekBar>().first()
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        listener.onProgressChanged(bar, 100, true)

        assertEquals(R.string.editor_tool_adjustment_brightness, menu.controller.selectedItem!!.titleId)
        assertEquals(listOf(0F, 0F, 0F, 0F, 100F, 0F), menu.getAdjustState())
        assertNull(activity.snapPhotoEditorView.filter)
    }
}
