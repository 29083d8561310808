// Stands in for descriptorutils.BuiltinsLookup, kotlin-reflect's builtIns of a descriptor (DescriptorUtilsKt.getBuiltIns) and KotlinBuiltIns.getBuiltInClassByFqName under R8's names; it hands on to them
package descriptorutils

import descriptors.ClassNode
import descriptors.DeclarationNode
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import naming.ClassIdentifier

class BuiltinsLookup(private val builtIns: KotlinBuiltIns) {
    fun builtInClass(fqName: ClassIdentifier): ClassNode = builtIns.getBuiltInClassByFqName(fqName)

    companion object {
        @JvmStatic
        fun builtInsOf(descriptor: DeclarationNode): BuiltinsLookup = BuiltinsLookup(DescriptorUtilsKt.getBuiltIns(descriptor))
    }
}
