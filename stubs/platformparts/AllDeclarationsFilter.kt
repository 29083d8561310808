// Stands in for platformparts.AllDeclarationsFilter, the holder of kotlin-reflect's PlatformDependentDeclarationFilter.All under R8's name: instance is the real one.
package platformparts

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter

object AllDeclarationsFilter {
    @JvmField
    val instance: PlatformDependentDeclarationFilter = PlatformDependentDeclarationFilter.All.INSTANCE
}
