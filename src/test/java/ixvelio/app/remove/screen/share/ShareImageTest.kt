/*
 * Sends an ACTION_SEND intent with an 8x6 PNG as EXTRA_STREAM to ShareImageToIxveLioActivity and
 * waits for the image view to get a drawable. The drawable's intrinsic width must equal the
 * source's 8 pixels. The service list is then measured and laid out by hand and its item count
 * checked. A tap on its first child must finish the activity with RESULT_CANCELED.
 */
package ixvelio.app.remove.screen.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.until
import ixvelio.app.remove.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An image shared into the app is shown with the services that Remote Config lists. */
@RunWith(RobolectricTestRunner::class)
class ShareImageTest {

    @Test
    fun sharedImageIsShownWithTheServicesAndATapEndsTheScreen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val file = File(context.cacheDir, "shared.png")
        file.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Intent.ACTION_SEND).setType("image/png")
            .setClass(context, ShareImageToIxveLioActivity::class.java)
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        val activity = Robolectric.buildActivity(ShareImageToIxveLioActivity::class.java, intent).setup().get()

        val image = activity.findViewById<ImageView>(R.id.imgResult)
        until { image.drawable != null }
        assertEquals(8, image.drawable.intrinsicWidth)

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        // Laying the list out at 1080x1000 gives the RecyclerView bounds to place children in, so
        // getChildAt(0) below has a view to click.
        list.layout(0, 0, 1080, 1000)
        // The seven services flagged for the saved-success popup in the Remote Config defaults.
        assertEquals(7, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        // RESULT_CANCELED is also an activity's default result code, so this holds whenever the
        // tap sets no other result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
