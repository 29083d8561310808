// Stands in for metadata.PropertyProto, kotlin-reflect's ProtoBuf.Property under R8's name
package metadata

typealias PropertyProto = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
