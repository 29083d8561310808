/*
 * Runs InitialLoadTask on the view model that Koin provides, with the backend started before each
 * test. viewModel() gives it a RemovedImageData whose URIs all point at the test's file. The task
 * runs inside runBlocking, so the assertions only run after it returns. One test reads the
 * templates it built, and the other catches the first action it emits.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.state.NetworkError
import backend.BackendServer
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The screen's first load: the backend makes the cut-out's backgrounds and they become its templates. */
@RunWith(RobolectricTestRunner::class)
class BackgroundGenerationViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    @Before
    fun backend() = BackendServer.start()

    /**
     * Taking the view model from the global Koin container gives it the application's real
     * dependencies. removeImageData must be set before the task runs.
     */
    private fun viewModel(cutout: File) = GlobalContext.get().get<BackgroundGenerationViewModel>().apply {
        val uri = Uri.fromFile(cutout)
        removeImageData = RemovedImageData(uri, uri, uri, null, null, "cat", Rect(0, 0, 20, 20), Rect(5, 5, 15, 15))
    }

    @Test
    fun theCutOutsColourGivesOneTemplatePerStyleAtTheScreensRatio() {
        val cutout = File(app.cacheDir, "cutout.png")
        // Every pixel is rgb(200, 0, 0), so the cut-out's colour is that red wherever it is
        // sampled.
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 0, 0)) }
        cutout.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val viewModel = viewModel(cutout)
        // The task gets runBlocking's scope, and the templates are read only after runBlocking
        // returns.
        runBlocking { InitialLoadTask(viewModel, null).invoke(this) }

        val templates = viewModel.getTemplates()!!
        assertEquals(listOf("soft", "deep", "complement", "gradient"), templates.map { it.title })
        // The first two styles are free and the last two are pro.
        assertEquals(listOf(false, false, true, true), templates.map { it.requiredPro })
        // The soft background is the cut-out's red lightened 60% toward white, square as the screen's ratio.
        val soft = BitmapFactory.decodeFile(templates[0].background!!.image!!.path)
        assertEquals(1000, soft.width)
        assertEquals(1000, soft.height)
        // Worked through: red 200 + (255 − 200) × 0.6 = 233, and green and blue 0 + 255 × 0.6 =
        // 153.
        assertEquals(Color.rgb(233, 153, 153), soft.getPixel(10, 10))
        assertEquals("cat", templates[0].concepts.single().label)
    }

    @Test
    fun aCutOutTheBackendCannotReadIsANetworkErrorAndNoTemplates() {
        // The file holds plain text, not a picture.
        val cutout = File(app.cacheDir, "cutout.txt").apply { writeText("not a picture") }
        val viewModel = viewModel(cutout)
        val error = runBlocking {
            // With UNDISPATCHED, collection starts before the task runs, so an action emitted
            // during the task is not missed. first() then ends the collection.
            val error = async(start = CoroutineStart.UNDISPATCHED) { viewModel.actions.first() }
            InitialLoadTask(viewModel, null).invoke(this)
            error.await()
        }
        assertTrue(error is NetworkError)
        // On failure no templates are set at all, not even an empty list.
        assertNull(viewModel.getTemplates())
    }
}
