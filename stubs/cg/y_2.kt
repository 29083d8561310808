// Stands in for an R8-merged FirebaseAppLifecycleListener lambda under R8's name; kind 8 (firebase-sessions) unregisters the session callbacks when the app is deleted. No other kind is passed.
package cg

import android.app.Application
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseOptions

class y_2(private val kind: Int, private val first: Any?, private val second: Any?) : FirebaseAppLifecycleListener {
    override fun onDeleted(name: String, options: FirebaseOptions) {
        when (kind) {
            8 -> (first as Application).unregisterActivityLifecycleCallbacks((second as fh.z_2).g)
        }
    }
}
