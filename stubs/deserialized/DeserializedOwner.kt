// Stands in for deserialized.DeserializedOwner, kotlin-reflect's DeserializedClassDescriptor under R8's name (context is its c, container its thisAsProtoContainer)
package deserialized

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

typealias DeserializedOwner = DeserializedClassDescriptor

val DeserializedClassDescriptor.context: DeserializationContext
    get() = c

val DeserializedClassDescriptor.container: ProtoContainer
    get() = `getThisAsProtoContainer$deserialization`()
