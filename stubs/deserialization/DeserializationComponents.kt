// Stands in for deserialization.DeserializationComponents, kotlin-reflect's DeserializationComponents under R8's name (loadingConfig is its extensionRegistryLite)
package deserialization

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

typealias DeserializationComponents = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents

val DeserializationComponents.loadingConfig: ExtensionRegistryLite
    get() = extensionRegistryLite
