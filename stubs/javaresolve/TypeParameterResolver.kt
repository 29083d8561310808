// Stands in for javaresolve.TypeParameterResolver, kotlin-reflect's lazy TypeParameterResolver under R8's name.
package javaresolve

typealias TypeParameterResolver = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
