// Stands in for refinement.TypeRefinerModel, kotlin-reflect's KotlinTypeRefiner under R8's name
package refinement

typealias TypeRefinerModel = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
