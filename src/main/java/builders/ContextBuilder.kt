package builders

import android.content.Context

/** Builds the application context of the context given. */
class ContextBuilder(private val context: Context) {
    fun build(): Context = context.applicationContext
}
