package util

import android.content.Context
import java.util.Calendar

/** Null counts as false. */
fun Boolean?.booleanOrFalse(): Boolean = this ?: false

/** Property form of [booleanOrFalse], for callers that read it without a call. */
val Boolean?.booleanOrFalse: Boolean
    get() = this ?: false

/**
 * Moves this calendar to the start (00:00:00.000) of the day holding [timeMillis], or of today
 * when it is null, and returns that instant in millis.
 */
fun Calendar.toStartOfDay(timeMillis: Long?): Long {
    if (timeMillis != null) timeInMillis = timeMillis
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return timeInMillis
}

/** True when both instants fall on the same local calendar day. */
fun Long.isSameDay(other: Long): Boolean =
    Calendar.getInstance().toStartOfDay(this) == Calendar.getInstance().toStartOfDay(other)

/** The string resource named [name], or null when the name is null or no such string exists. */
fun getStringResourceByName(context: Context, name: String?): String? {
    if (name.isNullOrEmpty()) return null
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id == 0) null else context.getString(id)
}
