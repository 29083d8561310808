// Stands in for javaresolve.DefaultResolverSettings, the holder of kotlin-reflect's JavaResolverSettings.Default under R8's name: instance is the real one.
package javaresolve

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings

object DefaultResolverSettings {
    @JvmField
    val instance: JavaResolverSettings = JavaResolverSettings.Default.INSTANCE
}
