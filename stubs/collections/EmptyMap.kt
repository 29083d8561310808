// Stands in for collections.EmptyMap, kotlin.collections' EmptyMap (private there) under the renamed name: instance is emptyMap().
package collections

object EmptyMap {
    @JvmField
    val instance: Map<Any?, Float> = emptyMap()
}
