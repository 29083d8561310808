package tg

import android.content.Context
import ixvelio.app.remove.IxveLioApplication

/** The application context, for code that has none at hand. */
object AppContext {
    @JvmStatic
    fun get(): Context = IxveLioApplication.getContext()
}
