package app.premium2

/**
 * The premium sheets' consumer of their view model's purchase events: it takes each one off the
 * flow and acts on none (the sheet reacts to the state instead). kind is the consumer's id.
 */
class SheetEventConsumer(private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
    }
}
