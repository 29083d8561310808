// Stands in for descriptors.PropertyDescriptor, kotlin-reflect's PropertyDescriptor under R8's name
package descriptors

typealias PropertyDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
