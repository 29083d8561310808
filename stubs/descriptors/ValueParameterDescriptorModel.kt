// Stands in for descriptors.ValueParameterDescriptorModel, kotlin-reflect's ValueParameterDescriptor under R8's name
package descriptors

typealias ValueParameterDescriptorModel = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
