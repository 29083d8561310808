// Stands in for firebase-sessions' TimeProvider (its wall clock) under R8's name.
package tg

import android.os.SystemClock

class b_2 {
    /** Time since boot, in milliseconds. */
    fun a(): Long = SystemClock.elapsedRealtime()

    /** Wall-clock time, in microseconds. */
    fun b(): Long = System.currentTimeMillis() * 1000
}
