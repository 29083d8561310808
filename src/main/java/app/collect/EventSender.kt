package app.collect

import kotlinx.coroutines.channels.Channel

/** An event handed from a flow to whoever reads an [EventSender]'s channel. */
open class Event

/** Passes each event it is sent on to its [channel]. */
class EventSender {
    @JvmField
    val channel = Channel<Event>(Channel.BUFFERED)

    suspend fun send(event: Any?) {
        channel.send(event as Event)
    }
}
