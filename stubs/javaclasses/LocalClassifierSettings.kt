// Stands in for javaclasses.LocalClassifierSettings, kotlin-reflect's LocalClassifierTypeSettings under R8's name; standard is its Default
package javaclasses

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.LocalClassifierTypeSettings

object LocalClassifierSettings {
    @JvmField
    val standard: LocalClassifierTypeSettings = LocalClassifierTypeSettings.Default.INSTANCE
}
