// Stands in for the R8 forms of kotlin-reflect's LazyJavaResolverContext members: module() is its module,
// defaultQualifiers its private lazy default type qualifiers (read by reflection), and ResolverContext(components,
// resolver, lazy) its constructor with the lazy qualifiers as R8 passes them, their type erased.
package resolution

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

fun LazyJavaResolverContext.module(): ModuleDescriptor = module

val LazyJavaResolverContext.defaultQualifiers: Lazy<*>
    get() = LazyJavaResolverContext::class.java.getDeclaredField("delegateForDefaultTypeQualifiers")
        .apply { isAccessible = true }.get(this) as Lazy<*>

@Suppress("UNCHECKED_CAST")
fun ResolverContext(
    components: JavaResolverComponents, typeParameterResolver: TypeParameterResolver, defaultTypeQualifiers: Lazy<*>
): LazyJavaResolverContext = LazyJavaResolverContext(
    components, typeParameterResolver, defaultTypeQualifiers as Lazy<JavaTypeQualifiersByElementType?>
)
