/*
 * Simulates the app coming to the foreground by adding ResetDailyLimitObserver to a throwaway
 * lifecycle and moving it to STARTED. Before that, the last reset day and a SaveCounter are
 * written to preferences. The first pass starts from an earlier day and must clear every count.
 * The second pass runs on the same day and must leave the new count alone.
 */
package ixvelio.app.remove

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.imageutil.AppPrefs
import ixvelio.app.remove.data.SaveCounter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The daily limits count one day's saves: coming to the foreground on a new day starts from zero. */
@RunWith(RobolectricTestRunner::class)
class DailyLimitResetTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    private fun comeToForeground() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check on state changes, so the test can drive the
            // registry directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(ResetDailyLimitObserver(app))
        owner.registry.currentState = Lifecycle.State.STARTED
        // Runs anything the observer posted to the main looper before the counts are read.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun countsOfAnEarlierDayAreClearedOnceAndTodaysAreKept() {
        // The stored key is a day that has already passed, so the next foreground is the first one
        // of a new day.
        app.localPreference.edit().putString(UsageLimitManager.KEY_LAST_RESET_DAY, "20200101").commit()
        AppPrefs.saveCounter(SaveCounter(removeObject = 5, melvoVan = 2))
        comeToForeground()
        assertEquals(SaveCounter(), AppPrefs.getSaveCounter())

        AppPrefs.saveCounter(SaveCounter(anime = 1))
        comeToForeground()
        assertEquals(1, AppPrefs.getSaveCounter().anime)
    }
}
