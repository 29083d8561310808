// Stands in for Crashlytics' QueueFile.ElementReader under R8's name: reads one element of length bytes from its stream.
package chunks

interface ChunkReader {
    fun readChunk(length: Int, source: ChunkSource)
}
