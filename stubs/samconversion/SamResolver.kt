// Stands in for samconversion.SamResolver, kotlin-reflect's SamConversionResolverImpl under R8's name, built as the Java deserialization components build it (no SAM-with-receiver resolvers); it hands on to it
package samconversion

import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolverImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

fun SamResolver(storageManager: StorageManager): SamConversionResolverImpl = SamConversionResolverImpl(storageManager, emptyList<Any>())
