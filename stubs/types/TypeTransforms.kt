// Stands in for types.TypeTransforms, kotlin-reflect's TypeUtils (makeNullableAsSpecified, makeStarProjection) under R8's name
package types

typealias TypeTransforms = kotlin.reflect.jvm.internal.impl.types.TypeUtils
