// Stands in for reflectimpl.SignatureMapper, kotlin-reflect's internal RuntimeTypeMapper under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package reflectimpl

import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

typealias FunctionSignature = JvmFunctionSignature

object SignatureMapper {
    @JvmStatic
    fun mapSignature(descriptor: FunctionDescriptor): FunctionSignature = RuntimeTypeMapper.mapSignature(descriptor)
}
