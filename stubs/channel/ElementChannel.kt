// Stands in for channel.ElementChannel, kotlinx.coroutines.channels' internal BufferedChannel under R8's name: its onUndeliveredElement handler.
package channel

interface ElementChannel {
    val elementHandler: ((Any?) -> Unit)?
}
