// Stands in for lazyscope.LazyPackageFragment, kotlin-reflect's LazyJavaPackageFragment under R8's name; its private jPackage is read through reflection
package lazyscope

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage

typealias LazyPackageFragment = LazyJavaPackageFragment

/** The Java package the fragment was built for (its private jPackage). */
val LazyJavaPackageFragment.jPackage: JavaPackage
    get() = LazyJavaPackageFragment::class.java.getDeclaredField("jPackage").apply { isAccessible = true }.get(this) as JavaPackage
