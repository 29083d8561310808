/*
 * Launches the enhance result screen for a task with progress 40 and checks what it does on start.
 * The quality label must show the task's quality, and the only attached fragment must be the
 * upload dialog holding that same task. The network is marked online and the main looper drained
 * before either check.
 */
package ixvelio.app.remove.screen.video.enhance

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import videoenhance.VideoEnhancerUploadDialogFragment

/** The video-enhance result screen, opened for a task. */
@RunWith(RobolectricTestRunner::class)
class VideoEnhancerActivityTest {

    @Test
    fun unfinishedTaskShowsItsQualityAndAsksToUpload() {
        // The active network is given the internet capability before launch, so the screen starts
        // with a network that reports internet access.
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val task = EnhanceVideoTask(taskId = "t1", originPath = "/nonexistent/clip.mp4", quality = "2K", progress = 40)
        // The task travels as the KEY_TASK extra, and its origin path points at no file.
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoEnhancerActivity::class.java).putExtra("KEY_TASK", task)
        val activity = Robolectric.buildActivity(VideoEnhancerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("2K", activity.findViewById<TextView>(R.id.qualityLabel).text.toString())
        // single() fails the test when zero or several fragments are attached, so the upload
        // dialog must be the only one.
        val dialog = activity.supportFragmentManager.fragments.single() as DialogFragment
        assertTrue(dialog is VideoEnhancerUploadDialogFragment)
        assertEquals(task, (dialog as VideoEnhancerUploadDialogFragment).task)
    }
}
