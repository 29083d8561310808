// Stands in for types.SimpleTypeNode, kotlin-reflect's SimpleType under R8's name
package types

typealias SimpleTypeNode = kotlin.reflect.jvm.internal.impl.types.SimpleType
