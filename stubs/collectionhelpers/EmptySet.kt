// Stands in for collectionhelpers.EmptySet, kotlin's internal EmptySet object; INSTANCE is emptySet(), which is it.
package collectionhelpers

object EmptySet {
    @JvmField
    val INSTANCE: Set<Nothing> = emptySet()
}
