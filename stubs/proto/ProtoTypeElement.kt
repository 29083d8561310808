// Stands in for proto.ProtoTypeElement, kotlin-reflect's metadata ProtoBuf.EnumEntry under R8's name
package proto

typealias ProtoTypeElement = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry
