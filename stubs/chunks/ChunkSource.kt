// Stands in for Crashlytics' QueueFile element stream under R8's name: an InputStream over one element.
package chunks

typealias ChunkSource = java.io.InputStream
