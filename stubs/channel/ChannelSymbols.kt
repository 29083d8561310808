// Stands in for channel.ChannelSymbols, kotlinx.coroutines.channels' internal symbols (BufferedChannel's NO_RECEIVE_RESULT marker) under R8's name, which the served library keeps internal.
package channel

object ChannelSymbols {
    @JvmField
    val MARKER: Any = object {
        override fun toString() = "NO_RECEIVE_RESULT"
    }
}
