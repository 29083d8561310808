// Stands in for firebase-sessions' FirebaseSessionsDependencies under R8's name: one dependency a subscriber type, its mutex held until a subscriber registers.
package gh

import kotlinx.coroutines.sync.Mutex
import ze.h_2

class c_2 private constructor() {
    private val dependencies = mutableMapOf<d_2, Dependency>()

    class Dependency {
        @JvmField
        val a = Lock(Mutex(locked = true))

        @JvmField
        var b: h_2? = null
    }

    class Lock(private val mutex: Mutex) {
        suspend fun await() = mutex.lock()

        fun release() = mutex.unlock()

        fun b(owner: Any?) = mutex.unlock(owner)
    }

    /** The subscribers of every type asked for so far, waiting for each to register. */
    suspend fun c(): Map<d_2, h_2> {
        val wanted = synchronized(dependencies) { dependencies.toMap() }
        return wanted.mapValues { (_, dependency) ->
            dependency.a.await()
            try {
                dependency.b!!
            } finally {
                dependency.a.release()
            }
        }
    }

    companion object {
        @JvmField
        val a = c_2()

        @JvmStatic
        fun b(type: d_2): Dependency = synchronized(a.dependencies) { a.dependencies.getOrPut(type) { Dependency() } }
    }
}
