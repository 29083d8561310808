// Stands in for descriptorsimpl.TypeAliasConstructor, kotlin-reflect's TypeAliasConstructorDescriptorImpl under R8's
// name; its constructor and storageManager are private, reached by reflection. typeAlias's source, classDescriptor,
// expandedType, declaredTypeParameters and the constructor's valueParameters are their getters.
package descriptorsimpl

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias TypeAliasConstructor = TypeAliasConstructorDescriptorImpl

fun TypeAliasConstructor(
    storageManager: StorageManager, typeAlias: TypeAliasDescriptor, underlying: ConstructorDescriptor,
    original: TypeAliasConstructorDescriptor?, annotations: Annotations, kind: CallableMemberDescriptor.Kind,
    source: SourceElement
): TypeAliasConstructorDescriptorImpl {
    val constructor = TypeAliasConstructorDescriptorImpl::class.java.getDeclaredConstructor(
        StorageManager::class.java, TypeAliasDescriptor::class.java, ClassConstructorDescriptor::class.java,
        TypeAliasConstructorDescriptor::class.java, Annotations::class.java, CallableMemberDescriptor.Kind::class.java,
        SourceElement::class.java
    )
    constructor.isAccessible = true
    // Anything the real constructor throws comes back wrapped in an InvocationTargetException,
    // unlike a direct constructor call, which throws it as it is.
    return constructor.newInstance(storageManager, typeAlias, underlying, original, annotations, kind, source)
}

val TypeAliasConstructorDescriptorImpl.storageManager: StorageManager
    get() = TypeAliasConstructorDescriptorImpl::class.java.getDeclaredField("storageManager")
        .apply { isAccessible = true }.get(this) as StorageManager

fun TypeAliasConstructorDescriptorImpl.valueParameters(): List<ValueParameterDescriptor> = valueParameters

fun TypeAliasDescriptor.source(): SourceElement = source

fun TypeAliasDescriptor.classDescriptor(): ClassDescriptor? = classDescriptor

fun TypeAliasDescriptor.expandedType(): SimpleType = expandedType

fun TypeAliasDescriptor.declaredTypeParameters(): List<TypeParameterDescriptor> = declaredTypeParameters
