// Stands in for descriptors.ClassNode, kotlin-reflect's ClassDescriptor under R8's name
package descriptors

typealias ClassNode = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
