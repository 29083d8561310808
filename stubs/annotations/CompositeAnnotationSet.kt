// Stands in for annotations.CompositeAnnotationSet, kotlin-reflect's CompositeAnnotations under R8's name
package annotations

typealias CompositeAnnotationSet = kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
