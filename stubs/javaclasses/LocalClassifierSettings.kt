// Stands in for javaclasses.LocalClassifierSettings, the holder of kotlin-reflect's LocalClassifierTypeSettings.Default under R8's name: standard is the real one.
package javaclasses

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.LocalClassifierTypeSettings

object LocalClassifierSettings {
    @JvmField
    val standard: LocalClassifierTypeSettings = LocalClassifierTypeSettings.Default.INSTANCE
}
