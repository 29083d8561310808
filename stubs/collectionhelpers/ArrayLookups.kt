// Stands in for collectionhelpers.ArrayLookups, kotlin's ArraysKt.indexOf(array, element) under R8's name
// (R8's form takes the element first).
package collectionhelpers

object ArrayLookups {
    @JvmStatic
    fun indexOf(element: Any?, array: Array<*>): Int = array.indexOf(element)
}
