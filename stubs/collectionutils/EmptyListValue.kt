// Stands in for collectionutils.EmptyListValue, the holder of Kotlin's empty list under R8's name: instance is the real emptyList().
package collectionutils

object EmptyListValue {
    @JvmField
    val instance: List<Nothing> = emptyList()
}
