package auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CompletableDeferred

/** Hands the first auth state it hears (the user, or null when signed out) to whoever waits on [waiter]. */
class WaiterAuthListener(private val waiter: CompletableDeferred<FirebaseUser?>) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(auth: FirebaseAuth) {
        waiter.complete(auth.currentUser)
    }
}
