// Stands in for resolution.DescriptorNames, kotlin-reflect's DescriptorUtils.getFqName under R8's name; it hands on to it
package resolution

import descriptors.DeclarationNode
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object DescriptorNames {
    @JvmStatic
    fun fqNameUnsafe(descriptor: DeclarationNode): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)
}
