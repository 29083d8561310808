// Stands in for platformparts.NoAdditionalParts, the holder of kotlin-reflect's AdditionalClassPartsProvider.None under R8's name: instance is the real one.
package platformparts

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider

object NoAdditionalParts {
    @JvmField
    val instance: AdditionalClassPartsProvider = AdditionalClassPartsProvider.None.INSTANCE
}
