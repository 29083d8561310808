// Stands in for decoder.InputBuffer, the renamed media3 MetadataInputBuffer (a DecoderInputBuffer of normal replacement
// mode), with hasFlag: the buffer's own flag test, which media3 keeps protected.
package decoder

import androidx.media3.decoder.DecoderInputBuffer

open class InputBuffer : DecoderInputBuffer(BUFFER_REPLACEMENT_MODE_NORMAL) {
    fun hasFlag(flag: Int): Boolean = getFlag(flag)
}
