package app.imageutil

import android.content.Context
import ixvelio.app.remove.IxveLioApplication

/** A whole number stored in the app's preference file (0 when it was never stored). */
fun readInt(context: Context, key: String): Int =
    context.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE).getInt(key, 0)
