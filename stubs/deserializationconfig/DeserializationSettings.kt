// Stands in for deserializationconfig.DeserializationSettings, the holder of kotlin-reflect's DeserializationConfiguration.Default under R8's name: standard is the real one.
package deserializationconfig

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration

object DeserializationSettings {
    @JvmField
    val standard: DeserializationConfiguration = DeserializationConfiguration.Default.INSTANCE
}
