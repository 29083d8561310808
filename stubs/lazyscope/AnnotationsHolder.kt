// Stands in for lazyscope.AnnotationsHolder, kotlin-reflect's JavaTypeResolver under R8's name (the holder of a resolver context that builds lazy annotations); its private c is read through reflection
package lazyscope

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver

typealias AnnotationsHolder = JavaTypeResolver

/** The resolver's context (its private c). */
val JavaTypeResolver.context: LazyJavaResolverContext
    get() = JavaTypeResolver::class.java.getDeclaredField("c").apply { isAccessible = true }.get(this) as LazyJavaResolverContext
