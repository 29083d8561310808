// Stands in for collectionhelpers.EmptyList, kotlin's internal EmptyList object; INSTANCE is emptyList(), which is it.
package collectionhelpers

object EmptyList {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
