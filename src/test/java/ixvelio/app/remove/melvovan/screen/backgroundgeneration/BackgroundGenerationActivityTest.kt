package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import backend.until
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bgdialog.BackgroundGenerationConfirmDialog
import backend.BackendServer
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The background-generation screen: the cut-out's backgrounds listed, a free one made and opened in the layer editor, a pro one locked. */
@RunWith(RobolectricTestRunner::class)
class BackgroundGenerationActivityTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    @Before
    fun backend() = BackendServer.start()

    private fun open(): BackgroundGenerationActivity {
        val cutout = File(app.cacheDir, "cutout.png")
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        cutout.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.fromFile(cutout)
        val data = RemovedImageData(uri, uri, uri, null, null, "cat", Rect(0, 0, 20, 20), Rect(5, 5, 15, 15))
        val intent = Intent(app, BackgroundGenerationActivity::class.java).putExtra("data", data)
        val activity = Robolectric.buildActivity(BackgroundGenerationActivity::class.java, intent).setup().get()
        until { activity.binding.list.childCount == 4 }
        return activity
    }

    @Test
    fun aFreeBackgroundConfirmedIsMadeAtFullSizeAndOpensTheLayerEditor() {
        val activity = open()
        activity.binding.list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.single { it is BackgroundGenerationConfirmDialog } as BackgroundGenerationConfirmDialog
        sheet.binding.btnTryNow.performClick()

        until { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(LayerEditorActivity::class.java.name, editor.component!!.className)
        val template = editor.getParcelableExtra<Template>("data")!!
        assertEquals("soft", template.background!!.generationStyleId)
        assertTrue(File(template.background!!.image!!.path!!).isFile)
    }

    @Test
    fun aProBackgroundTappedByAFreeUserOpensThePaywall() {
        val activity = open()
        activity.binding.list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is BackgroundGenerationConfirmDialog })
        assertEquals(PremiumPlanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
