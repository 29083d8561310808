// Stands in for constructors.JavaConstructorDescriptor, kotlin-reflect's JavaClassConstructorDescriptor under R8's name
package constructors

typealias JavaConstructorDescriptor = kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassConstructorDescriptor
