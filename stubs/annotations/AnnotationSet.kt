// Stands in for annotations.AnnotationSet, kotlin-reflect's Annotations under R8's name
package annotations

typealias AnnotationSet = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
