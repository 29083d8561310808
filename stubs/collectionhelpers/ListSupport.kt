// Stands in for collectionhelpers.ListSupport, kotlin's CollectionsKt.listOf(element) and throwIndexOverflow
// under R8's name.
package collectionhelpers

object ListSupport {
    @JvmStatic
    fun singletonList(element: Any?): List<Any?> = listOf(element)

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
