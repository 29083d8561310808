// Stands in for resolution.ResolverContext, kotlin-reflect's LazyJavaResolverContext under R8's name; the three-argument form takes the default type qualifiers as a value, as the app's copy passes them
package resolution

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

typealias ResolverContext = LazyJavaResolverContext

fun ResolverContext(
    components: JavaResolverComponents,
    typeParameterResolver: TypeParameterResolver,
    defaultTypeQualifiers: JavaTypeQualifiersByElementType?
): LazyJavaResolverContext = LazyJavaResolverContext(components, typeParameterResolver, lazyOf(defaultTypeQualifiers))
