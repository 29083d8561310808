/*
 * Two Robolectric tests run against the application. The first loads the remote config defaults
 * and opens SettingActivity. It turns the watermark switch off through its row and expects a saved
 * bitmap's plain and saved URIs to match. It then expects the rate row to show a RatingDialog. The
 * second serves one HTTP response whose Date header runs a day ahead and syncs a ServerClock from
 * it. It expects the token's expiry and its exp claim to follow that clock rather than the
 * device's.
 */
package setting

import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.bitmap.BitmapUtils
import app.clock.ServerClock
import app.clock.ServerTimeSource
import app.dialog.RatingDialog
import auth.IntegrityTokenFetcher
import auth.JwtTokenGenerator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.setting.SettingActivity
import java.net.ServerSocket
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings and the backend token's rule: it expires on the server's clock. */
@RunWith(RobolectricTestRunner::class)
class SettingJobTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    @Test
    fun theWatermarkSwitchReachesTheSavePathAndTheRatingRowOpensTheRatingDialog() {
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // The defaults task finishes through main-looper work, so this loop keeps running that
        // work until it completes; the activity is built only afterwards.
        while (!defaults.isComplete) shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(activity.binding!!.toggleSwitch.isChecked)

        activity.findViewById<View>(R.id.vWatermark).performClick()
        assertFalse(activity.binding!!.toggleSwitch.isChecked)
        val saved = BitmapUtils.saveBitmapToGallery(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))!!
        assertEquals("saved without the logo", saved.nonWatermarkUri, saved.savedUri)

        activity.findViewById<View>(R.id.vRate).performClick()
        // Commits the dialog's fragment transaction before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("RatingDialogFragment") is RatingDialog)
    }

    @Test
    fun theTokenExpiresOnTheSyncedServerTime() {
        // A backend whose clock runs a day ahead of the device's.
        val server = ServerSocket(0)
        thread(isDaemon = true) {
            server.accept().use { socket ->
                val input = socket.getInputStream().bufferedReader()
                // Reads request header lines up to the blank line; a null line at end of stream
                // also counts as empty and ends the loop.
                while (!input.readLine().isNullOrEmpty()) Unit
                val date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusDays(1))
                // Content-Length 0 and Connection: close let the client finish without waiting for
                // a body.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nDate: $date\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            }
        }
        // Port 0 let the system pick a free port; localPort reads it back.
        val clock = ServerClock(ServerTimeSource("http://127.0.0.1:${server.localPort}/", OkHttpClient()))
        runBlocking { clock.sync() }
        server.close()

        val token = JwtTokenGenerator(clock, app, IntegrityTokenFetcher(app), null).createToken()!!
        // Device time T and server time T plus 24 hours, with a 60-minute lifetime, give T plus 24
        // h 60 min. The one-minute tolerance covers the time the test takes.
        val expected = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1) + TimeUnit.MINUTES.toMillis(60)
        assertTrue("expires a day ahead", abs(token.expiredAt - expected) < TimeUnit.MINUTES.toMillis(1))
        val claims = JSONObject(String(Base64.decode(token.token.split(".")[1], Base64.URL_SAFE)))
        // exp is in seconds: an expiredAt of 90_500 ms truncates to 90.
        assertEquals(token.expiredAt / 1000, claims.getLong("exp"))
    }
}
