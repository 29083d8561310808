// Stands in for collectionhelpers.CollectionSizes, kotlin's CollectionsKt.collectionSizeOrDefault under R8's name.
package collectionhelpers

object CollectionSizes {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
