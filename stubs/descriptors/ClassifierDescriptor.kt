// Stands in for kotlin-reflect's ClassifierDescriptor under R8's name.
package descriptors

typealias ClassifierDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
