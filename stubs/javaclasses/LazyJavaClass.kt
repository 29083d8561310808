// Stands in for javaclasses.LazyJavaClass, kotlin-reflect's LazyJavaClassDescriptor under R8's name; context is its
// private outerContext and javaClassElement its private jClass, read by reflection.
package javaclasses

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass

typealias LazyJavaClass = LazyJavaClassDescriptor

private fun LazyJavaClassDescriptor.field(name: String): Any? =
    LazyJavaClassDescriptor::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val LazyJavaClassDescriptor.context: LazyJavaResolverContext get() = field("outerContext") as LazyJavaResolverContext

val LazyJavaClassDescriptor.javaClassElement: JavaClass get() = field("jClass") as JavaClass

fun LazyJavaClassDescriptor.containingDeclaration(): DeclarationDescriptor = containingDeclaration
