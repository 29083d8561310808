// Stands in for unit.IntSizes, compose-ui's IntSize compared in its packed Long form (as IntSize packs width and height)
package unit

object IntSizes {
    @JvmStatic
    fun equal(first: Long, second: Long): Boolean = first == second
}
