/*
 * Opens the passport home with a content URI shared through EXTRA_STREAM and read permissions
 * granted, then taps Compose nodes by their shown text through tapShown. Choosing a format starts
 * NorviTraRemoveBackgroundActivity for a result, with the shared photo as its data and the chosen
 * PassportTemplate under "template". The result delivered back decides whether the home finishes.
 * The shared photo is handed over once, leaving pendingUri null, so the next format opens a
 * gallery request.
 */
package ixvelio.app.remove.norvitra.screen.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemoveBackgroundActivity
import ixvelio.app.remove.tapShown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The passport home: a shared photo and a chosen format open background removal; only its OK closes the home. */
@RunWith(RobolectricTestRunner::class)
class NorviTraHomeComposeActivityTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()
    /**
     * A fixed content URI, compared by equality with the data of the intent the home starts.
     */
    private val photo = Uri.parse("content://media/external/images/media/7")

    private fun open(): NorviTraHomeComposeActivity {
        // Both the newer and the older image-read permission are granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val intent = Intent(app, NorviTraHomeComposeActivity::class.java).putExtra(Intent.EXTRA_STREAM, photo)
        return Robolectric.buildActivity(NorviTraHomeComposeActivity::class.java, intent).setup().get()
    }

    @Test
    fun aSharedPhotoAndAChosenFormatOpenBackgroundRemovalWhoseOkClosesTheHome() {
        val activity = open()
        tapShown(activity, "Passport")

        // Taking the intent with its request code lets receiveResult deliver to the same request.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NorviTraRemoveBackgroundActivity::class.java.name, started.intent.component!!.className)
        assertEquals(photo, started.intent.data)
        assertEquals("Passport" to "35 x 45 mm", started.intent.getParcelableExtra<PassportTemplate>("template")!!.let { it.documentType to it.sizeText })
        // pendingUri is cleared once the shared photo has been handed to the removal screen.
        assertEquals(null, activity.pendingUri)

        // Only RESULT_OK is expected to finish the home.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCancelledRemovalLeavesTheHomeOpenAndTheNextFormatAsksForAPhoto() {
        val activity = open()
        tapShown(activity, "See all")
        // "US Passport" is tapped from the list that "See all" opens.
        tapShown(activity, "US Passport")
        val removal = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(removal.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)

        // The shared photo was used once; the next choice opens the gallery.
        tapShown(activity, "Back")
        tapShown(activity, "ID card")
        // With the shared photo used, choosing "ID card" starts an ACTION_GET_CONTENT request
        // instead of the removal screen.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
