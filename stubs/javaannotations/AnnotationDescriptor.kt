// Stands in for javaannotations.AnnotationDescriptor, kotlin-reflect's AnnotationDescriptor under R8's name.
package javaannotations

typealias AnnotationDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
