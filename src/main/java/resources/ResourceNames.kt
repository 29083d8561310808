package resources

import android.content.Context

/** The string resource of this name, or null when there is none. */
fun Context.getStringResourceByName(name: String?): String? = util.getStringResourceByName(this, name)
