// Stands in for jvmbuiltins.ClassMappings, kotlin-reflect's JavaToKotlinClassMap read-only/mutable collection maps under R8's name; its private maps are read through reflection
package jvmbuiltins

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import naming.ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object ClassMappings {
    @JvmField
    val mutableToReadOnly: Map<FqNameUnsafe, ClassIdentifier> = map("mutableToReadOnly")

    @JvmField
    val readOnlyToMutable: Map<FqNameUnsafe, ClassIdentifier> = map("readOnlyToMutable")

    @Suppress("UNCHECKED_CAST")
    private fun map(name: String): Map<FqNameUnsafe, ClassIdentifier> =
        JavaToKotlinClassMap::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
            as Map<FqNameUnsafe, ClassIdentifier>
}
