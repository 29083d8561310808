// Stands in for rawtypes.RawTypeNode, kotlin-reflect's RawTypeImpl under R8's name
package rawtypes

typealias RawTypeNode = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
