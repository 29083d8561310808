// Stands in for deserialization.MemberDeserializerModel, kotlin-reflect's TypeDeserializer under R8's name; its private c is read through reflection, and annotationLoader hands the components' loader on as an AnnotationLoader
package deserialization

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

typealias MemberDeserializerModel = TypeDeserializer

/** The deserializer's context (its private c). */
val TypeDeserializer.context: DeserializationContext
    get() = TypeDeserializer::class.java.getDeclaredField("c").apply { isAccessible = true }.get(this) as DeserializationContext

val DeserializationComponents.annotationLoader: AnnotationLoader
    get() = AnnotationLoader(annotationAndConstantLoader)
