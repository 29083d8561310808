// Stands in for firebase-sessions' EventGDTLogger under R8's name: the events it would send through data transport are kept in memory.
package fh

import java.util.concurrent.CopyOnWriteArrayList

class j_2(private val transportFactoryProvider: hg.c_2) {
    @JvmField
    val events = CopyOnWriteArrayList<v_2.Event>()

    fun a(event: v_2.Event) {
        events.add(event)
    }
}
