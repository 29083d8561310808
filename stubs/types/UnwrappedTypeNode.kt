// Stands in for types.UnwrappedTypeNode, kotlin-reflect's UnwrappedType under R8's name
package types

typealias UnwrappedTypeNode = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
