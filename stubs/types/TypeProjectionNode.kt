// Stands in for types.TypeProjectionNode, kotlin-reflect's TypeProjection under R8's name
package types

typealias TypeProjectionNode = kotlin.reflect.jvm.internal.impl.types.TypeProjection
