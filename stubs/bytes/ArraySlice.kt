// Stands in for Glide's ByteBufferUtil.SafeArray under R8's name (package-private in the served glide): an array with the offset and limit of a buffer's content.
package bytes

class ArraySlice(@JvmField val data: ByteArray, @JvmField val offset: Int, @JvmField val limit: Int)
