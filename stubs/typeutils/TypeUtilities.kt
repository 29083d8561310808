// Stands in for typeutils.TypeUtilities, kotlin-reflect's KotlinTypeKt (isError) under R8's name
package typeutils

typealias TypeUtilities = kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
