// Stands in for reflectimpl.ClassMapping, kotlin-reflect's internal UtilKt.toJavaClass(ClassDescriptor) under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflectimpl

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.toJavaClass

object ClassMapping {
    @JvmStatic
    fun toJavaClass(descriptor: ClassDescriptor): Class<*>? = descriptor.toJavaClass()
}
