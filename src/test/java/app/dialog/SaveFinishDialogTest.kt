package app.dialog

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.subscription.SnapService
import app.util.getFileUri
import com.airbnb.epoxy.EpoxyControllerAdapter
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servicelist.ServiceView
import servicelist.ServiceViewModel_
import java.io.File

/** After a save, SaveFinishDialog shows the saved file and the tools Remote Config suggests. */
@RunWith(RobolectricTestRunner::class)
class SaveFinishDialogTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    @Test
    fun showsTheSavedFileAndTheSuggestedToolsAndHandsOnTaps() {
        val file = File(app.filesDir, "saved.png")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.appendBytes(ByteArray(1_500_000 - file.length().toInt()))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<Any?>()
        var shared = 0
        val dialog = SaveFinishDialog().apply {
            imageUri = getFileUri(app, file)
            imageSize = 40 to 30
            onShareAction = { shared++ }
            onPopupCallback = { picked += it }
        }
        dialog.show(activity.supportFragmentManager, "saved")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = dialog.binding!!

        // The saved file: its dimensions and size (1,500,000 bytes), and the remove-logo entry for a free user.
        assertEquals(app.getString(R.string.popup_saved_image_output_format, "40x30", "1.4 MB"), binding.tvOutputSize.text.toString())
        assertTrue(binding.layoutRemoveLogo.isShown)
        assertFalse(binding.tvOutputSize.isShown)

        // The tools flagged for this popup in the Remote Config defaults, in their order.
        val models = (binding.rvServices.adapter as EpoxyControllerAdapter).copyOfModels
        val services = models.map { (it as ServiceViewModel_).service().service }
        assertEquals(listOf("remove_object", "remove_background", "enhance_image", "sky_wizard", "passport_maker", "restoration", "editor"), services)

        // A tap on a tool hands it to the screen and closes the dialog; share is handed on too.
        binding.tvShare.performClick()
        assertEquals(1, shared)
        val first = binding.rvServices.getChildAt(0) as ServiceView
        first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("remove_object", (picked.single() as SnapService).service)
        assertFalse(dialog.isAdded)
    }
}
