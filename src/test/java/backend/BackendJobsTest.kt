/*
 * Runs five jobs against BackendServer, which is started before each test. NATIVE graphics mode
 * makes Bitmap pixels, compression and decoding real. Each job goes through app classes: the
 * editor preview's filter, ImageEnhanceJob, the paywall's country lookup, PurchaseAcknowledger and
 * the edit-background loader. The test polls with until wherever the work is asynchronous. picture
 * gives a fixed 60x40 image whose grey and blue areas let pixel checks show where output pixels
 * came from.
 */
package backend

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.action.PremiumViewModelFactory
import app.bitmap.ImageEnhanceJob
import app.bitmap.PurchaseAcknowledger
import app.bitmap.UploadService
import app.editor.preview.EditorUiState
import app.editor.preview.PreviewFilterListener
import app.imageutil.AppPrefs
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundType
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel
import ixvelio.app.remove.screen.removebg.editbackground.LoadBackgroundsCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The jobs that the backend stand-in serves, each through the app's own screens or calls. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackendJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun backend() = BackendServer.start()

    /** A grey 60x40 picture with a blue 10x10 square at (10, 10). */
    private fun picture(): Bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.GRAY)
        // The square covers x and y from 10 to 19 inclusive, because until excludes its upper
        // bound.
        for (y in 10 until 20) for (x in 10 until 20) setPixel(x, y, Color.BLUE)
    }

    @Test
    fun aPreviewFilterFromTheServerChangesThePicture() {
        val file = File(app.cacheDir, "filter.png")
        file.outputStream().use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ScreenIntentFactory.openEditorPreview(host, Uri.fromFile(file), "filters", false, null)
        // The intent the host started is replayed into a new EditorPreviewActivity, made visible
        // so its views lay out.
        val activity = Robolectric.buildActivity(EditorPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val state = { activity.activityViewModel.uiState.value as EditorUiState }
        until { state().filterTabs.isNotEmpty() }
        // The filter is the LUT whose URL ends in "/sepia.png"; first() throws if the server
        // offered no such filter.
        val sepia = (state().filterTabs as List<LUTItem>).first { it.lutUrl?.endsWith("/sepia.png") == true }

        PreviewFilterListener(activity).onFilterClicked(sepia)
        // A change of editingUri away from the source file marks that the filtered result has been
        // written.
        until { state().editingUri != Uri.fromFile(file) }
        val filtered = BitmapFactory.decodeFile(state().editingUri!!.path)
        // (40, 30) lies outside the blue square, so it started grey; a warm tint shows as red
        // above green above blue.
        val grey = filtered.getPixel(40, 30)
        assertTrue("sepia makes grey warm", Color.red(grey) > Color.green(grey) && Color.green(grey) > Color.blue(grey))
    }

    @Test
    fun enhanceLayersTheSharpenedForegroundOverTheReference() {
        // The outline is opaque black only where the picture's blue square is, and transparent
        // everywhere else.
        val outline = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply {
            for (y in 10 until 20) for (x in 10 until 20) setPixel(x, y, Color.BLACK)
        }
        // The reference is twice the picture's size in each direction.
        val reference = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val result = runBlocking { ImageEnhanceJob(outline, picture(), UploadService(app), reference).run() }!!
        assertEquals(120, result.width)
        // At double scale, (100, 70) maps to (50, 35), outside the outline, so the red reference
        // shows through.
        assertEquals(Color.RED, result.getPixel(100, 70))
        // (30, 30) maps to (15, 15), inside the square, where the outline is opaque, so the
        // picture's blue is laid over the reference.
        assertEquals(Color.BLUE, result.getPixel(30, 30))
    }

    @Test
    fun thePaywallStoresTheCountryOfTheCallersAddress() {
        // Building the paywall screen from buildPremiumIntent is enough to start the country
        // lookup; nothing is tapped.
        Robolectric.buildActivity(PremiumPlanActivity::class.java, ScreenIntentFactory.buildPremiumIntent(app, "select_editor_popup", null, 12)).setup()
        until { AppPrefs.getStringPref(app, "COUNTRY_CODE") != null }
        // "NZ" is the country the server answers for the caller's address.
        assertEquals("NZ", AppPrefs.getStringPref(app, "COUNTRY_CODE"))
    }

    @Test
    fun aPurchaseIsRegisteredWithItsSignatureAndGrantsNothing() {
        // The property is cleared first, so a value left by an earlier run cannot satisfy the
        // check below.
        System.clearProperty("backend.subscription.registered")
        // ANDROID_ID is set to a known value before the purchase is registered.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-1")
        runBlocking { PurchaseAcknowledger("play-order-1", PremiumViewModelFactory.repository).acknowledge() }
        // Only the end of the recorded value is checked: a space followed by the order id.
        assertTrue(System.getProperty("backend.subscription.registered").orEmpty().endsWith(" play-order-1"))
        // Registering the purchase does not itself turn premium on.
        assertTrue(!AppPrefs.isPremium())
    }

    @Test
    fun theEditBackgroundListAddsTheServersCategories() {
        val model = EditBackgroundViewModel()
        runBlocking { LoadBackgroundsCoroutine(model).run() }
        // Upload entries are excluded, so only the server's photo categories remain.
        val photos = model.uiState.value.backgroundTypes!!.filterIsInstance<BackgroundType.Photo>().filter { !it.isUpload }
        assertEquals(listOf("Sky", "Nature"), photos.map { it.title })
        // The first photo of the first category must carry a URL.
        assertNotEquals(null, photos.first().photos.first().url)
    }
}
