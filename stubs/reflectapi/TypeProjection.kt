// Stands in for reflectapi.TypeProjection, kotlin's KTypeProjection under R8's name; star is its STAR.
package reflectapi

import kotlin.reflect.KTypeProjection

typealias TypeProjection = KTypeProjection

val KTypeProjection.Companion.star: KTypeProjection get() = STAR
