// Stands in for bytesourcehelpers.SourceBuffers, okio's Okio.buffer(Source) under R8's name.
package bytesourcehelpers

import okio.BufferedSource
import okio.Source
import okio.buffer

object SourceBuffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
