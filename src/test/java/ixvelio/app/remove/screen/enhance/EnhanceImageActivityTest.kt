/*
 * Tests EnhanceImageActivity through open, which adds an optional "uri" extra and idles the main
 * looper after setup. Stored AppPrefs counters are checked after launches and after a save. The
 * enhance test writes a grey 40x30 JPEG to the cache, starts BackendServer, polls the view model's
 * result and then saves it. The error test opens a new activity for each ErrorKind and records
 * whether the retry button is visible.
 */
package ixvelio.app.remove.screen.enhance

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.until
import app.bitmap.BitmapUtils
import app.imageutil.AppPrefs
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import outcome.ErrorKind
import tg.AppContext
import java.io.File

/** The enhance screen: labels and launch count, back without a result, enhance then save, retry after errors. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EnhanceImageActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(image: Uri? = null): EnhanceImageActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), EnhanceImageActivity::class.java)
        if (image != null) intent.putExtra("uri", image)
        return Robolectric.buildActivity(EnhanceImageActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun opensWithOptionLabelsAndCountsLaunches() {
        // Two launches in one test give a count of 2, because each launch adds one to
        // OPEN_ENHANCE_IMAGE_COUNT.
        open()
        val activity = open()
        val labels = listOf(R.id.tvResult1, R.id.tvResult2, R.id.tvResult3).map { activity.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Option 1", "Option 2", "Option 3"), labels)
        assertEquals(2, AppPrefs.getInt(AppContext.get(), "OPEN_ENHANCE_IMAGE_COUNT"))
    }

    @Test
    fun backWithoutResultLeavesAtOnce() {
        val activity = open()
        // With no image and no result there is nothing unsaved, so back finishes with no prompt.
        assertFalse(activity.viewModel.hasUnsavedChanges)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun enhanceComposesTheImageAndSaveCountsIt() {
        val file = File(AppContext.get().cacheDir, "photo.jpg")
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        BitmapUtils.saveBitmap(photo, file.path, Bitmap.CompressFormat.JPEG)
        // Only this test calls enhance, so only this test starts the backend.
        backend.BackendServer.start()
        val activity = open(Uri.fromFile(file))

        activity.findViewById<View>(R.id.btnEnhance).performClick()
        // The result state is set asynchronously once the backend replies.
        until { activity.viewModel.result.state.value != null }
        val result = activity.viewModel.result.state.value!!
        // Width 40 equals the input's width, so the result keeps the photo's size.
        assertEquals(40, BitmapUtils.decodeBitmapFile(result).width)
        assertTrue(activity.viewModel.hasUnsavedChanges)

        // Calling setupViews again once a result exists is expected to save it. The saved count
        // becomes 1 and the activity finishes.
        activity.setupViews()
        assertEquals(1, AppPrefs.getInt(AppContext.get(), "SAVED_ENHANCE_IMAGE_COUNT"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun retryShowsOnlyForNetworkAndApiErrors() {
        // values() covers every ErrorKind. The expected map names three kinds, so any added kind
        // makes the equality fail until it is listed.
        val shown = ErrorKind.values().associateWith { kind ->
            val activity = open()
            activity.showErrorDialog(kind, "Enhance failed", null)
            idle()
            activity.findViewById<View>(R.id.btnRetry).visibility == View.VISIBLE
        }
        assertEquals(mapOf(ErrorKind.NETWORK to true, ErrorKind.API to true, ErrorKind.SERVER_OUTAGE to false), shown)
    }
}
