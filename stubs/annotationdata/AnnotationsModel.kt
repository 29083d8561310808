// Stands in for annotationdata.AnnotationsModel, kotlin-reflect's Annotations under R8's name
package annotationdata

typealias AnnotationsModel = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
