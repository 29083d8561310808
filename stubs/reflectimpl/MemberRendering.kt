// Stands in for reflectimpl.MemberRendering, kotlin-reflect's member listing in findFunctionDescriptor's error:
// renderer writes a descriptor as DescriptorRenderer.DEBUG_TEXT and its JVM signature.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflectimpl

import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

object MemberRendering {
    @JvmField
    val renderer: (FunctionDescriptor) -> CharSequence = { descriptor ->
        DescriptorRenderer.DEBUG_TEXT.render(descriptor) + " | " + RuntimeTypeMapper.mapSignature(descriptor).asString()
    }
}
