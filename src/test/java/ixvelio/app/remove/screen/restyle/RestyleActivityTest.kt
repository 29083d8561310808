/*
 * Launches RestyleActivity on a 4x4 PNG of one colour, applies a style id the backend does not
 * know, and then checks the view model's state and style cache. launch writes the photo to the
 * cache and starts the activity with the photo's file URI. tapStyle builds an ApplyStyleTask for
 * the id and polls until the state's background flag is false, so the assertions read the state
 * the task left.
 */
package ixvelio.app.remove.screen.restyle

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import restyle.ApplyStyleTask
import java.io.File
import java.io.FileOutputStream

/** Restyle: an unknown style is refused by the backend and nothing is cached. */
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
        // setup() takes the activity through create, start and resume, so its viewModel is ready
        // when tapStyle runs.
        return Robolectric.buildActivity(RestyleActivity::class.java, intent).setup().get()
    }

    /** Taps a style as its list item does (MultiDispatchListener kind 18) and waits for the answer. */
    private fun tapStyle(activity: RestyleActivity, styleId: String) {
        val viewModel = activity.viewModel
        uj.k0.W(com.facebook.appevents.k_2.x(viewModel), null, 0, ApplyStyleTask(viewModel, styleId, null), 3)
        // The wait ends only once background is false; if the flag never clears, until decides how
        // the test stops.
        until { !viewModel.state.value.background }
    }

    @Test
    fun anUnknownStyleIsRejectedByTheBackendAndNothingIsCached() {
        val activity = launch()
        tapStyle(activity, "no-such-style")
        val state = activity.viewModel.state.value
        assertFalse(state.background)
        // A null URL means no styled result was recorded for the refused style.
        assertNull(state.url)
        // The cache is keyed by style id, so this checks that nothing was stored under the id that
        // was asked for.
        assertNull(activity.viewModel.styleCache["no-such-style"])
    }
}
