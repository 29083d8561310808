/*
 * Drives text removal end to end under Robolectric with native graphics. A grey PNG with a dark
 * mark and a blue square is written to the cache, and the device is reported as online. The
 * picker's intent factory then builds the editor preview's launch intent, and the text service is
 * selected. The test waits for the remove button, checks that the mask covers the mark but not the
 * square, taps remove, and then reads the new editing file pixel by pixel.
 */
package ixvelio.app.remove.screen.preview

import backend.until
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.editor.preview.EditorUiState
import backend.BackendServer
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import kotlin.math.abs

/** Remove text from the editor preview as the picker opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveTextJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs before every test method, so each test starts with BackendServer running.
     */
    @Before
    fun backend() = BackendServer.start()

    /**
     * Two colours count as near when each of red, green and blue differs by less than 24. For
     * example, grey 0x888888 against 0x8A8690 differs by 2, 2 and 8, so it passes.
     */
    private fun near(a: Int, b: Int) = abs(Color.red(a) - Color.red(b)) < 24 && abs(Color.green(a) - Color.green(b)) < 24 && abs(Color.blue(a) - Color.blue(b)) < 24

    @Test
    fun theTextScanMarksTheMarkAndErasingChangesOnlyIt() {
        // Grey 120x80: a black 12x8 mark (text) at (20, 20) and a blue 30x30 square (an object) at (70, 30).
        val file = File(app.cacheDir, "text.png")
        file.outputStream().use { out ->
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.GRAY)
                // Rows 20 to 27 and columns 20 to 31 (until excludes its end), so the mark covers
                // the probe point (25, 24).
                for (y in 20 until 28) for (x in 20 until 32) setPixel(x, y, Color.BLACK)
                // The square spans x 70 to 99 and y 30 to 59, away from the mark, and holds the
                // probe point (85, 45).
                for (y in 30 until 60) for (x in 70 until 100) setPixel(x, y, Color.BLUE)
            }.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        // The device is online (AppUtils.isNetworkAvailable asks for an internet network).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network gets a new capabilities object with the internet capability added.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The preview activity is not built here: the intent started on the host is read back from
        // its shadow below and used to build EditorPreviewActivity.
        ScreenIntentFactory.openEditorPreview(host, Uri.fromFile(file), "remove_text", false, null)
        val activity = Robolectric.buildActivity(EditorPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()

        // The shipped Remote Config keeps the text tool off, so it is chosen as the tool menu's tap chooses it (PreviewFilterListener.onToolClicked).
        activity.activityViewModel.selectService("remove_text")
        // until polls the condition. The remove button showing is taken as the point when the mask
        // read next is in place.
        until { activity.binding.removeButton.visibility == View.VISIBLE }
        val mask = (activity.findViewById<ImageView>(R.id.mask).drawable as BitmapDrawable).bitmap
        assertEquals(Color.WHITE, mask.getPixel(25, 24))
        assertTrue("the object is not marked", mask.getPixel(85, 45) != Color.WHITE)

        activity.binding.removeButton.performClick()
        val state = { activity.activityViewModel.uiState.value as EditorUiState }
        // The editing URI starts as the picked file's URI, so a different URI means the erase
        // wrote its result to another file.
        until { state().editingUri != Uri.fromFile(file) }
        val erased = BitmapFactory.decodeFile(state().editingUri!!.path)
        assertTrue("the mark is filled with grey", near(erased.getPixel(25, 24), Color.GRAY))
        assertTrue("the object stays", near(erased.getPixel(85, 45), Color.BLUE))
        assertTrue("the background stays", near(erased.getPixel(5, 70), Color.GRAY))
    }
}
