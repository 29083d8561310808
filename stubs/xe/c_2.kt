// Stands in for firebase-sessions' SessionGenerator under R8's name: a says whether this instance is sampled in, f is the current session once one is generated.
package xe

import fh.t_2
import java.util.UUID

class c_2(@JvmField val a: Boolean, private val timeProvider: tg.b_2) {
    @JvmField
    var f: Any? = null

    private var firstSessionId: String? = null
    private var sessionIndex = -1

    /** A new session: a fresh id, the first id of this run, the next index. */
    fun b(): t_2 {
        val id = UUID.randomUUID().toString().replace("-", "").lowercase()
        val first = firstSessionId ?: id
        firstSessionId = first
        sessionIndex++
        val session = t_2(id, first, sessionIndex, timeProvider.b())
        f = session
        return session
    }
}
