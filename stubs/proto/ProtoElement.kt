// Stands in for proto.ProtoElement, kotlin-reflect's metadata ProtoBuf.Type under R8's name
package proto

typealias ProtoElement = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
