package events

/** Sends a message with a flag to whoever listens. */
fun interface EventSender {
    fun send(message: String, flag: Boolean)
}
