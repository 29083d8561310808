// Stands in for types.FlexibleTypeNode, kotlin-reflect's FlexibleType under R8's name
package types

typealias FlexibleTypeNode = kotlin.reflect.jvm.internal.impl.types.FlexibleType
