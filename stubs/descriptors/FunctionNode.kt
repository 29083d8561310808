// Stands in for descriptors.FunctionNode, kotlin-reflect's FunctionDescriptor under R8's name
package descriptors

typealias FunctionNode = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
