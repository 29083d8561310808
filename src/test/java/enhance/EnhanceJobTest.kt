/*
 * Drives EnhanceImageActivity through Robolectric against the backend started before each test.
 * Each case builds the activity from an intent and clicks the enhance button. until then pumps the
 * main looper until the asynchronous answer arrives. One case checks the returned file and the
 * before/after slider. The other sends an empty file and expects a MessageDialog and the retry
 * button. Native graphics mode makes BitmapFactory decode real pixels, so the pixel comparison
 * works on actual image data.
 */
package enhance

import backend.until
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import dialog.MessageDialog
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import ixvelio.app.remove.screen.picker.pickGalleryPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Enhance: the screen sends the picked gallery photo to the backend stand-in and shows the answer beside it; a picture file the backend cannot read gets the error dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnhanceJobTest {
    /**
     * Runs before every test, so each click on btnEnhance finds the backend started.
     */
    @Before
    fun backend() = BackendServer.start()

    /**
     * setup() and visible() take the activity through its lifecycle and attach its window before
     * the click. The answer comes later, so callers must wait for it themselves.
     */
    private fun enhance(intent: Intent): EnhanceImageActivity {
        val activity = Robolectric.buildActivity(EnhanceImageActivity::class.java, intent).setup().visible().get()
        activity.findViewById<View>(R.id.btnEnhance).performClick()
        return activity
    }

    @Test
    fun theGalleryPhotoIsEnhancedAndShownBesideTheOriginal() {
        // The picker's photo: grey with a white square; the backend's sharpening changes the square's rim.
        val activity = enhance(pickGalleryPhoto("enhance_image"))
        val slider = activity.binding.beforeAfterSlider
        until { slider.binding.afterImageViewId.drawable != null }

        // Both sides of the comparison are read from the paths the view model keeps: the sent file
        // from mainImagePath and the answer from result.state.
        val sent = BitmapFactory.decodeFile(activity.viewModel.mainImagePath)
        val result = BitmapFactory.decodeFile(activity.viewModel.result.state.value!!)
        // The answer keeps the 60 px width. The pixel at (18, 20), just outside the white square,
        // must differ between the two files.
        assertEquals(60, result.width)
        assertNotEquals("the rim just outside the square is changed", sent.getPixel(18, 20), result.getPixel(18, 20))
        assertNotNull(slider.binding.beforeImageViewId.drawable)
        assertEquals(View.VISIBLE, slider.binding.groupSlider.visibility)
    }

    @Test
    fun anEmptyPictureGetsTheErrorDialog() {
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "empty.png")
        // A zero-byte file gives the backend nothing it can read, so the screen must take its
        // error path.
        file.writeBytes(ByteArray(0))
        val activity = enhance(Intent(ApplicationProvider.getApplicationContext(), EnhanceImageActivity::class.java).putExtra("uri", Uri.fromFile(file)))
        until { activity.supportFragmentManager.fragments.any { it is MessageDialog } }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRetry).visibility)
        // The result state stays null, which shows the failed job stored no result path.
        assertEquals(null, activity.viewModel.result.state.value)
    }
}
