// Stands in for descriptors.AnnotatedDescriptor, kotlin-reflect's Annotated under R8's name
package descriptors

typealias AnnotatedDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
