// Stands in for z.w_2, compose foundation's LazyListScope.items default content type ({ null }, package-private there) under R8's name.
package z

object w_2 {
    @JvmField
    val f: (Int) -> Any? = { null }
}
