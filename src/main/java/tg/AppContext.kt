package tg

import android.content.Context
import ixvelio.app.remove.IxveLioApplication

/**
 * The application context, for code that has none at hand. Callers ask for it under several names
 * (they pass it on to AppPrefs); each is the same context.
 */
object AppContext {
    @JvmStatic
    fun get(): Context = IxveLioApplication.getContext()

    @JvmStatic
    fun getContext(): Context = get()

    @JvmStatic
    fun preferences(): Context = get()

    @JvmStatic
    fun getPreferences(): Context = get()

    @JvmStatic
    fun getPrefs(): Context = get()

    @JvmStatic
    fun instance(): Context = get()

    @JvmStatic
    fun getInstance(): Context = get()
}
