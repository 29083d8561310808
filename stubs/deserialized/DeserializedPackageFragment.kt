// Stands in for deserialized.DeserializedPackageFragment, kotlin-reflect's DeserializedMemberScope under R8's name; its protected c is read through reflection
package deserialized

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

typealias DeserializedPackageFragment = DeserializedMemberScope

/** The scope's context (its protected c). */
val DeserializedMemberScope.context: DeserializationContext
    get() = DeserializedMemberScope::class.java.getDeclaredMethod("getC").apply { isAccessible = true }.invoke(this) as DeserializationContext
