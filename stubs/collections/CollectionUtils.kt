// Stands in for collections.CollectionUtils, kotlin.collections' minOrNull / maxOrNull (CollectionsKt) under the renamed name; it hands on to them.
package collections

object CollectionUtils {
    @JvmStatic
    fun minOrNull(values: Iterable<Float>): Float? = values.minOrNull()

    @JvmStatic
    fun maxOrNull(values: Iterable<Float>): Float? = values.maxOrNull()
}
