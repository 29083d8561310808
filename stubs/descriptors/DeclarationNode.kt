// Stands in for descriptors.DeclarationNode, kotlin-reflect's DeclarationDescriptor under R8's name
package descriptors

typealias DeclarationNode = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
