// Stands in for descriptors.TypeParameterNode, kotlin-reflect's TypeParameterDescriptor under R8's name
package descriptors

typealias TypeParameterNode = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
