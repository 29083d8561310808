package backend

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper in 20 ms steps until [check] holds (the backend answers on its own threads); fails after 10 s. */
fun until(check: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (check()) return
        Thread.sleep(20)
    }
    fail("timed out")
}
