// Stands in for javaresolve.ResolverSettings, kotlin-reflect's JavaResolverSettings under R8's name
package javaresolve

typealias ResolverSettings = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
