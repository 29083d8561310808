package backend

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper in 20 ms steps until [check] holds (the backend and the app's background work answer on their own threads); fails after 60 s of wall time. */
fun until(check: () -> Boolean) {
    val deadline = System.nanoTime() + 60_000_000_000L
    while (System.nanoTime() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (check()) return
        Thread.sleep(20)
    }
    fail("timed out")
}
