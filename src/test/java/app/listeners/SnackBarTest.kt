/*
 * Shows a SnackBar on a new activity and idles the main looper so its message view is attached to
 * rootView. It then advances the looper clock past the snack's duration so the scheduled removal
 * runs.
 */
package app.listeners

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A snack laid over the window shows its message and leaves the window once its duration is up. */
@RunWith(RobolectricTestRunner::class)
class SnackBarTest {
    @Test
    fun snackHidesItselfAfterItsDuration() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val snack = SnackBar(SnackBarBuilder().apply { message = "Saved" })
        snack.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // indexOfChild returns -1 for a view that is not a child, so any index of 0 or more means
        // the snack is attached.
        assertTrue(snack.rootView.indexOfChild(snack.snackMessageView) >= 0)
        assertEquals("Saved", snack.snackMessageView.binding!!.tsbMessage.text.toString())

        // The extra 1000 ms past duration gives the posted removal room to run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(snack.duration + 1000))
        assertEquals(-1, snack.rootView.indexOfChild(snack.snackMessageView))
    }
}
