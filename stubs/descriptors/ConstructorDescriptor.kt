// Stands in for descriptors.ConstructorDescriptor, kotlin-reflect's ConstructorDescriptor under R8's name.
package descriptors

typealias ConstructorDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
