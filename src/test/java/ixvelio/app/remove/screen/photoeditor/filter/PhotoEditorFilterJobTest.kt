/*
 * Opens the photo editor on a plain red PNG and waits for the filter list to render thumbnails
 * from it. The grayscale card must get a grey thumbnail with its spinner hidden, while the
 * brightness card gets no thumbnail. Tapping grayscale, applying it and saving must produce a grey
 * picture in the stored file. The CpuGrayscaleGpuImage shadow handles rendering in the
 * instrumented gpuimage package.
 */
package ixvelio.app.remove.screen.photoeditor.filter

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.until
import app.bitmap.MediaStoreHost
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.photoeditor.view.FilterMenuView
import ixvelio.app.remove.start.CpuGrayscaleGpuImage
import ixvelio.app.remove.start.reportOpenGlEs2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.abs

/**
 * The photo editor's filter list shows each filter's thumbnail rendered from the picture
 * (GenerateFilterThumbnail); a filter that fails to render keeps its spinner. Tapping the grayscale
 * card, applying it and saving writes the grayscale picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CpuGrayscaleGpuImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
class PhotoEditorFilterJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Checks only the centre pixel. Each channel must be within 8 of 54. The failure message is
     * the pixel's hex value.
     */
    private fun assertGray(bitmap: Bitmap) {
        val c = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        // Red's luminance is 0.2125 * 255 = 54; JPEG moves it a little.
        assertTrue(Integer.toHexString(c), abs(Color.red(c) - 54) < 8 && abs(Color.green(c) - 54) < 8 && abs(Color.blue(c) - 54) < 8)
    }

    @Test
    fun thumbnailsComeFromThePictureAndTheAppliedFilterIsSaved() {
        // Reported before launch, so the editor sees OpenGL ES 2 support when it starts.
        reportOpenGlEs2(app)
        // The media store host is where saving writes. The test reads the result back from the
        // "stored" file in the cache directory.
        Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        val photo = File(app.cacheDir, "photo.png")
        // PNG is lossless, so the input is pure red and any drift in assertGray comes from later
        // JPEG steps.
        photo.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Opens the editor directly on the file uri, without the picker.
        val intent = Intent(app, EditorActivity::class.java).setData(Uri.fromFile(photo))
        val activity = Robolectric.buildActivity(EditorActivity::class.java, intent).setup().visible().get()
        val menu = activity.editorToolMenu.menuFilter
        // The filter menu's first child is taken to be its list.
        val list = menu.getChildAt(0) as RecyclerView
        val items = FilterMenuView.getItems(menu)

        // Cards and spacers alternate, so item i is at adapter position 2i.
        fun card(titleId: Int): FilterItemView {
            // For example, the third filter (index 2) is at position 4. A title not in items gives
            // index -1, position -2 and a null holder.
            val position = 2 * items.indexOfFirst { it.titleId == titleId }
            // Scrolls first, because only laid-out positions have view holders.
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            return list.findViewHolderForAdapterPosition(position)!!.itemView as FilterItemView
        }
        until { card(R.string.editor_tool_filter_grayscale).uri != null }

        val gray = card(R.string.editor_tool_filter_grayscale)
        assertGray(BitmapFactory.decodeFile(gray.uri!!.path))
        assertEquals(View.GONE, gray.binding.progress.visibility)
        // This filter fails to render, so it has no uri and keeps its spinner.
        assertNull(card(R.string.editor_tool_filter_brightness).uri)

        card(R.string.editor_tool_filter_grayscale).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.toolActionBar.withText(app.getString(R.string.editor_tool_apply))!!.performClick()
        // Apply counts as done once the history's current image is no longer the source file.
        until { activity.editorDelegate.history.currentState()!!.imageUri != Uri.fromFile(photo) }
        activity.binding.saveButton.performClick()
        val stored = File(app.cacheDir, "stored")
        // Saving runs in the background, so the test polls until the stored file has bytes.
        until { stored.length() > 0 }

        assertGray(BitmapFactory.decodeFile(stored.path))
    }
}
