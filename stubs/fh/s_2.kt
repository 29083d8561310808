// Stands in for firebase-sessions' SessionCoordinator under R8's name: a() logs a session event.
package fh

class s_2(private val installations: ig.d_2, private val logger: j_2) {
    fun a(event: v_2.Event) = logger.a(event)
}
