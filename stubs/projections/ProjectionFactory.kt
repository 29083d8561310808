// Stands in for projections.ProjectionFactory, kotlin-reflect's TypeUtilsKt (createProjection) under R8's name
package projections

typealias ProjectionFactory = kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
