// Stands in for declarations.DeclarationDescriptor, kotlin-reflect's DeclarationDescriptor under R8's name
package declarations

typealias DeclarationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
