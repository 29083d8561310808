// Stands in for serialdescriptors.TypeDescriptor, kotlinx.serialization's SerialDescriptor under R8's name
package serialdescriptors

typealias TypeDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
