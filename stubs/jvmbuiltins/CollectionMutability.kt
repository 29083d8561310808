// Stands in for jvmbuiltins.CollectionMutability, kotlin-reflect's JavaToKotlinClassMapper under R8's name; it hands on to it
package jvmbuiltins

import descriptors.ClassNode
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper

object CollectionMutability {
    @JvmStatic
    fun isMutable(classNode: ClassNode): Boolean = JavaToKotlinClassMapper.INSTANCE.isMutable(classNode)

    @JvmStatic
    fun convertReadOnlyToMutable(classNode: ClassNode): ClassNode =
        JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(classNode)
}
