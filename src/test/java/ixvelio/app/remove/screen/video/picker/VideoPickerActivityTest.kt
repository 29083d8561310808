/*
 * Checks three outcomes of the video picker. With media access and a video in the store, a tap
 * returns that video to the caller and finishes the screen. With a NEXT_INTENT extra, the chosen
 * video is forwarded to that screen with its extras kept, and the picker stays open. Without
 * access, the picker requests READ_MEDIA_VIDEO. Each test builds its screen through screen(), with
 * access granted or withheld before launch.
 */
package ixvelio.app.remove.screen.video.picker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.screen.picker.tapTile
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.home.HomeComposeActivity
import ixvelio.app.remove.screen.picker.SimpleImagePickerActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video picker: a chosen video goes back to the caller or on to the next screen; access is asked first. */
@RunWith(RobolectricTestRunner::class)
class VideoPickerActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every test expects this URI as the result, and the first test relies on the registered
     * provider's only item resolving to it.
     */
    private val video = Uri.parse("content://media/external/video/media/7")

    private fun screen(intent: Intent = Intent(app, VideoPickerActivity::class.java)): VideoPickerActivity =
        Robolectric.buildActivity(VideoPickerActivity::class.java, intent).setup().get()

    @Test
    fun chosenVideoGoesBackToTheCaller() {
        // The device's one video fills the grid; a tap on it goes back.
        Robolectric.buildContentProvider(SimpleImagePickerActivityTest.OnePhoto::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val activity = screen()
        // Of the grid's tiles, the first ImageView is the one tapped.
        tapTile(activity.findViewById(R.id.videos)) { tiles -> tiles.firstOrNull { it is ImageView } }
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(video, shadow.resultIntent.data)
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(shadow.resultIntent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNextIntentTheVideoOpensTheNextScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val next = Intent(app, HomeComposeActivity::class.java).putExtra("source", "home")
        val activity = screen(Intent(app, VideoPickerActivity::class.java).putExtra("NEXT_INTENT", next))
        // finishWithUri is called directly with false as its second argument, so no grid or
        // provider is involved.
        activity.finishWithUri(video, false)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HomeComposeActivity::class.java.name, started.component?.className)
        assertEquals(video, started.data)
        assertEquals("home", started.getStringExtra("source"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withoutAccessTheScreenAsksForIt() {
        // No permission is granted here, so the screen starts without video access.
        val activity = screen()
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.READ_MEDIA_VIDEO))
    }
}
