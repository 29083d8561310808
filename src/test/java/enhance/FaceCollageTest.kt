/*
 * Builds a MediaViewModel by hand, using the subscription repository of a premium view model from
 * its factory. It sets the main image, the face scale, three EnhancedFace entries and the choices
 * map, then calls enhance and idles the main looper once. The result file is decoded and pixels
 * are sampled inside and outside each scaled face box. processingEvents is drained to check that
 * STARTED comes before FINISHED, along with the loading and enhanceState flags.
 */
package enhance

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.action.PremiumViewModel
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.network.ApiCall
import event.ProcessingEvent
import ixvelio.app.remove.IxveLioApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The enhance screen's collage: each chosen face version is drawn into its box on the image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceCollageTest {

    /**
     * Fills a square bitmap with one colour and saves it as a PNG. It returns the absolute path,
     * which the model then reads back.
     */
    private fun image(dir: File, name: String, size: Int, color: Int): String {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return File(dir, name).absolutePath.also { BitmapUtils.saveBitmap(bitmap, it, Bitmap.CompressFormat.PNG) }
    }

    /**
     * Compares red, green and blue separately and allows a difference of up to 23 on each, so
     * small shifts from scaling or PNG encoding pass. Alpha is not compared.
     */
    private fun near(expected: Int, actual: Int) =
        listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 24 }

    @Test
    fun chosenFacesAreDrawnIntoTheirScaledBoxes() {
        val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()
        val base = PremiumViewModelFactory.create(PremiumViewModel::class.java)
        val model = MediaViewModel(BitmapUtils, base.subscriptionRepository, app, ApiCall())
        val dir = app.cacheDir
        model.mainImagePath = image(dir, "main.png", 100, Color.WHITE)
        model.faceScale = 2
        model.additionFaces = listOf(
            // Box 10,20 10x10 at scale 2: a 20x20 face at (20, 40), from option 1 (the blue one).
            EnhancedFace("a", listOf(image(dir, "a0.png", 10, Color.RED), image(dir, "a1.png", 10, Color.BLUE)), listOf(10, 20, 10, 10)),
            // Not chosen, so not drawn.
            EnhancedFace("b", listOf(image(dir, "b0.png", 10, Color.GREEN)), listOf(0, 0, 10, 10)),
            // Chosen but without versions, so skipped.
            EnhancedFace("c", null, listOf(30, 30, 10, 10)),
        )
        model.choices.putAll(mapOf("a" to 1, "c" to 0))

        model.enhance()
        // A single idle must be enough to finish the collage, because the checks below read the
        // results without waiting.
        shadowOf(Looper.getMainLooper()).idle()

        val result = BitmapUtils.decodeBitmapFile(model.result.state.value!!)
        // (30, 50) lies inside face a's scaled box, x 20 to 40 and y 40 to 60, so it must show the
        // blue version.
        assertTrue(near(Color.BLUE, result.getPixel(30, 50)))
        // (10, 10) lies inside face b's scaled box, 0 to 20. Face b was not chosen, so the white
        // main image shows there.
        assertTrue(near(Color.WHITE, result.getPixel(10, 10)))
        // (65, 65) lies inside face c's scaled box, 60 to 80. Face c has no versions, so it is
        // skipped and white shows.
        assertTrue(near(Color.WHITE, result.getPixel(65, 65)))
        // tryReceive does not suspend, so both events must already be queued after the one idle.
        // They must arrive in the order STARTED, then FINISHED.
        assertEquals(ProcessingEvent.STARTED, model.processingEvents.tryReceive().getOrNull())
        assertEquals(ProcessingEvent.FINISHED, model.processingEvents.tryReceive().getOrNull())
        assertEquals(false, model.loading.value)
        assertEquals(true, model.enhanceState.value)
    }
}
