// Stands in for javaresolve.PackageFragmentSource, kotlin-reflect's LazyJavaPackageFragmentProvider under R8's name
package javaresolve

typealias PackageFragmentSource = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
