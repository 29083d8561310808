// Stands in for loader.ResourceMetadataFinder, kotlin-reflect's protobuf AbstractParser under R8's name (load is its parseDelimitedFrom)
package loader

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

typealias ResourceMetadataFinder = kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser<*>

/** The next length-delimited message of the stream, or null at its end. */
fun ResourceMetadataFinder.load(stream: InputStream, registry: ExtensionRegistryLite): Any? =
    parseDelimitedFrom(stream, registry)
