package ixvelio.app.remove.screen.restyle

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.dialog.TierSelectDialog
import restyle.ApplyStyleTask
import restyle.RestyleActionFunction
import java.io.File
import java.io.FileOutputStream

/** Restyle: a tapped style is rendered by the backend from the screen's photo and cached; an unknown style is refused. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RestyleActivityTest {
    @Before
    fun backend() = BackendServer.start()

    private fun launch(): RestyleActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val photo = File(context.cacheDir, "photo.png")
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 100, 50)) }
        FileOutputStream(photo).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(context, RestyleActivity::class.java).putExtra("uri", Uri.fromFile(photo))
        return Robolectric.buildActivity(RestyleActivity::class.java, intent).setup().get()
    }

    /** Taps a style as its list item does (MultiDispatchListener kind 18) and waits for the answer. */
    private fun tapStyle(activity: RestyleActivity, styleId: String) {
        val viewModel = activity.viewModel
        uj.k0.W(com.facebook.appevents.k_2.x(viewModel), null, 0, ApplyStyleTask(viewModel, styleId, null), 3)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.background && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTappedStyleShowsTheBackendsRestyledPhotoAndIsCached() {
        val activity = launch()
        tapStyle(activity, "mono")
        val state = activity.viewModel.state.value
        assertFalse(state.background)
        assertEquals("mono", state.styleId)
        // Mono: every channel is the photo's luma (0.299 * 200 + 0.587 * 100 + 0.114 * 50 = 124).
        val pixel = BitmapFactory.decodeFile(state.url).getPixel(1, 1)
        assertEquals(Color.rgb(124, 124, 124), pixel)
        assertEquals(state.url, activity.viewModel.styleCache["mono"])
        val imageId = activity.viewModel.imageId!!
        assertEquals(16, imageId.length)
    }

    @Test
    fun anUnknownStyleIsRejectedByTheBackendAndNothingIsCached() {
        val activity = launch()
        tapStyle(activity, "no-such-style")
        val state = activity.viewModel.state.value
        assertFalse(state.background)
        assertNull(state.url)
        assertNull(activity.viewModel.styleCache["no-such-style"])
    }

    @Test
    fun saveOffersAFreeUserTheTierChoiceAndSavesOnceUnlocked() {
        val activity = launch()
        tapStyle(activity, "sepia")
        RestyleActionFunction(1, activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is TierSelectDialog })
        assertNull(activity.viewModel.state.value.saveResult)

        activity.viewModel.isSaveUnlocked = true
        RestyleActionFunction(1, activity).invoke()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.viewModel.state.value.saveResult == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(activity.viewModel.state.value.saveResult)
    }
}
