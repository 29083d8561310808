// Stands in for loader.MetadataFinder, kotlin-reflect's protobuf Parser under R8's name
package loader

typealias MetadataFinder = kotlin.reflect.jvm.internal.impl.protobuf.Parser<*>
