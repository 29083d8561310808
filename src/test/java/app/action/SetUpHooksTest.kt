/*
 * A Robolectric test that opens VideoPickerActivity with video-read permission granted, idles the
 * main looper so the set-up hooks queued after onCreate run, and then checks the video grid and
 * the album button.
 */
package app.action

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.screen.video.picker.VideoPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After onCreate the screen's set-up hooks run (EventConsumer): the video grid and its album button work. */
@RunWith(RobolectricTestRunner::class)
class SetUpHooksTest {

    @Test
    fun videoPickerIsSetUpAfterStart() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Granting the permission first lets the screen run its set-up instead of stopping at the
        // permission path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val activity = Robolectric.buildActivity(VideoPickerActivity::class.java).setup().get()
        // The set-up hooks are posted, so the looper is idled before the views are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The videos list uses a three-column grid.
        assertEquals(3, (activity.binding.videos.layoutManager as GridLayoutManager).spanCount)
        // The album button shows the album layout.
        activity.binding.albumBtn.performClick()
        assertTrue(activity.binding.layoutAlbum.isShown)
    }
}
