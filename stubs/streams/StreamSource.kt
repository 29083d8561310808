// Stands in for streams.StreamSource, a source object under R8's name that no served artifact holds; its callers use no members.
package streams

interface StreamSource
