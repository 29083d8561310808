// Stands in for javaresolve.DefaultResolverSettings, kotlin-reflect's JavaResolverSettings.Default under R8's name; instance is the object itself
package javaresolve

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings

object DefaultResolverSettings {
    @JvmField
    val instance: ResolverSettings = JavaResolverSettings.Default.INSTANCE
}
