// Stands in for jvmbuiltins.CloneableFactory, kotlin-reflect's JvmBuiltInClassDescriptorFactory under R8's name;
// module and computeContainingDeclaration are its private moduleDescriptor and computeContainingDeclaration (read by
// reflection), cloneableName and cloneableClassId its private CLONEABLE_NAME and its companion's CLONEABLE_CLASS_ID.
package jvmbuiltins

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

typealias CloneableFactory = JvmBuiltInClassDescriptorFactory

private fun JvmBuiltInClassDescriptorFactory.field(name: String): Any? =
    JvmBuiltInClassDescriptorFactory::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val JvmBuiltInClassDescriptorFactory.module: ModuleDescriptor get() = field("moduleDescriptor") as ModuleDescriptor

@Suppress("UNCHECKED_CAST")
val JvmBuiltInClassDescriptorFactory.computeContainingDeclaration: (ModuleDescriptor) -> DeclarationDescriptor
    get() = field("computeContainingDeclaration") as (ModuleDescriptor) -> DeclarationDescriptor

val JvmBuiltInClassDescriptorFactory.Companion.cloneableName: Name
    get() = JvmBuiltInClassDescriptorFactory::class.java.getDeclaredField("CLONEABLE_NAME")
        .apply { isAccessible = true }.get(null) as Name

val JvmBuiltInClassDescriptorFactory.Companion.cloneableClassId: ClassId get() = getCLONEABLE_CLASS_ID()
