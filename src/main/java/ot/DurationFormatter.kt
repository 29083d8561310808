package ot

import java.util.Locale

/** Formats a play time in ms as minutes:seconds, e.g. 75,400 ms gives "01:15"; unknown (negative) gives "00:00". */
object DurationFormatter {
    fun format(millis: Long): String {
        val seconds = millis.coerceAtLeast(0L) / 1000L
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L)
    }
}
