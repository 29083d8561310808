// Stands in for descriptors.ClassifierNode, kotlin-reflect's ClassifierDescriptor under R8's name
package descriptors

typealias ClassifierNode = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
