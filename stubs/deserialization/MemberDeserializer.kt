// Stands in for deserialization.MemberDeserializer, kotlin-reflect's MemberDeserializer under R8's name; its private c and asProtoContainer are reached through reflection
package deserialization

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

typealias MemberDeserializer = kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/** The deserializer's context (its private c). */
val MemberDeserializer.context: DeserializationContext
    get() = MemberDeserializer::class.java.getDeclaredField("c").apply { isAccessible = true }.get(this) as DeserializationContext

/** The declaration as a proto container (the deserializer's private asProtoContainer), null for other declarations. */
fun MemberDeserializer.asProtoContainer(declaration: DeclarationDescriptor): ProtoContainer? =
    MemberDeserializer::class.java.getDeclaredMethod("asProtoContainer", DeclarationDescriptor::class.java)
        .apply { isAccessible = true }.invoke(this, declaration) as ProtoContainer?
