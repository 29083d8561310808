// Stands in for descriptors.ReceiverParameterNode, kotlin-reflect's ReceiverParameterDescriptor under R8's name
package descriptors

typealias ReceiverParameterNode = kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
