// Stands in for samconversion.SamResolver, kotlin-reflect's SamConversionResolverImpl under R8's name with its empty list of SAM-with-receiver resolvers folded in: hands on to the real resolver.
package samconversion

import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolverImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class SamResolver(storageManager: StorageManager) {
    @JvmField
    val resolver = SamConversionResolverImpl(storageManager, emptyList<Any>())
}
