// Stands in for com.google.firebase.FirebaseApp under R8's name: a() checks it is alive, a is its application context, j its lifecycle listeners; each hands on to the served FirebaseApp.
package ie

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseAppLifecycleListener

class h_2(@JvmField val app: FirebaseApp) {
    @JvmField
    val a: Context = app.applicationContext

    @JvmField
    val j = LifecycleListeners(app)

    /** FirebaseApp's checkNotDeleted: reading its context throws once it is deleted. */
    fun a() {
        app.applicationContext
    }

    class LifecycleListeners(private val app: FirebaseApp) {
        fun add(listener: FirebaseAppLifecycleListener): Boolean {
            app.addLifecycleEventListener(listener)
            return true
        }
    }
}
