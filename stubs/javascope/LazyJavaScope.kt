// Stands in for javascope.LazyJavaScope, kotlin-reflect's LazyJavaScope under R8's name; its protected c is read through reflection
package javascope

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

typealias LazyJavaScope = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope

/** The scope's resolver context (its protected c). */
val LazyJavaScope.context: LazyJavaResolverContext
    get() = LazyJavaScope::class.java.getDeclaredMethod("getC").apply { isAccessible = true }.invoke(this) as LazyJavaResolverContext
