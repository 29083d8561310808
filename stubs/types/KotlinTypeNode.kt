// Stands in for types.KotlinTypeNode, kotlin-reflect's KotlinType under R8's name
package types

typealias KotlinTypeNode = kotlin.reflect.jvm.internal.impl.types.KotlinType
