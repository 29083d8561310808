package enhance

import backend.until
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import dialog.MessageDialog
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Job 3, enhance: the screen sends its picture to the backend stand-in and shows the answer beside it, or the error dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnhanceJobTest {
    @Before
    fun backend() = BackendServer.start()

    private fun enhance(file: File): EnhanceImageActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EnhanceImageActivity::class.java)
            .putExtra("uri", Uri.fromFile(file))
        val activity = Robolectric.buildActivity(EnhanceImageActivity::class.java, intent).setup().visible().get()
        activity.findViewById<View>(R.id.btnEnhance).performClick()
        return activity
    }

    @Test
    fun theEnhancedPictureIsShownBesideTheOriginal() {
        // A grey picture with a white square: the backend's sharpening brightens the square's rim.
        val picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.GRAY)
            for (y in 10 until 30) for (x in 20 until 40) setPixel(x, y, Color.WHITE)
        }
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "enhance.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = enhance(file)
        val slider = activity.binding.beforeAfterSlider
        until { slider.binding.afterImageViewId.drawable != null }

        val result = BitmapFactory.decodeFile(activity.viewModel.result.state.value!!)
        assertEquals(60, result.width)
        assertNotEquals("the rim just outside the square is darkened", Color.GRAY, result.getPixel(18, 20))
        assertNotNull(slider.binding.beforeImageViewId.drawable)
        assertEquals(View.VISIBLE, slider.binding.groupSlider.visibility)
    }

    @Test
    fun anEmptyPictureGetsTheErrorDialog() {
        val file = File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "empty.png")
        file.writeBytes(ByteArray(0))
        val activity = enhance(file)
        until { activity.supportFragmentManager.fragments.any { it is MessageDialog } }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnRetry).visibility)
        assertEquals(null, activity.viewModel.result.state.value)
    }
}
