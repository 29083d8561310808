package providers

import android.content.Context

/** Hands out the application context of the context given. */
object ContextProviders {
    fun provide(context: Context): Context = context.applicationContext
}
