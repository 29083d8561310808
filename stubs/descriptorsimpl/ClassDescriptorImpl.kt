// Stands in for descriptorsimpl.ClassDescriptorImpl, kotlin-reflect's ClassDescriptorImpl under R8's name; R8's
// six-argument constructor passes the class kind by its place counted from 1 (2, the interface kind, for Cloneable) and leaves out the source (none) and isExternal (false).
package descriptorsimpl

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias ClassDescriptorImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl

@Suppress("UNCHECKED_CAST")
fun ClassDescriptorImpl(
    containingDeclaration: DeclarationDescriptor, name: Name, modality: Modality, kind: Int,
    supertypes: Collection<*>, storageManager: StorageManager
): ClassDescriptorImpl = ClassDescriptorImpl(
    containingDeclaration, name, modality, ClassKind.values()[kind - 1], supertypes as Collection<KotlinType>,
    SourceElement.NO_SOURCE, false, storageManager
)
