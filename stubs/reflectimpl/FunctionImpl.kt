// Stands in for reflectimpl.FunctionImpl, kotlin-reflect's KFunctionImpl under R8's name; signature is its private
// JVM signature (read by reflection); the container's constructorDescriptors() and functions(name) are its
// getConstructorDescriptors and getFunctions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package reflectimpl

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

typealias FunctionImpl = KFunctionImpl

val KFunctionImpl.signature: String
    get() = KFunctionImpl::class.java.getDeclaredField("signature").apply { isAccessible = true }.get(this) as String

fun KDeclarationContainerImpl.constructorDescriptors(): Collection<ConstructorDescriptor> = constructorDescriptors

fun KDeclarationContainerImpl.functions(name: Name): Collection<FunctionDescriptor> = getFunctions(name)
