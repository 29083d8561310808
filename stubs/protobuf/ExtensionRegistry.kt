// Stands in for protobuf.ExtensionRegistry, the holder of kotlin-reflect's empty ExtensionRegistryLite under R8's name: empty is the real one.
package protobuf

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

object ExtensionRegistry {
    @JvmField
    val empty: ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}
