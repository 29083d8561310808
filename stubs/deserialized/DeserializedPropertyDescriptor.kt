// Stands in for deserialized.DeserializedPropertyDescriptor, kotlin-reflect's DeserializedPropertyDescriptor under R8's name
package deserialized

typealias DeserializedPropertyDescriptor = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
