// Stands in for kotlintypes.TypeConstructorModel, kotlin-reflect's TypeConstructor under R8's name (supertypes() is its getSupertypes)
package kotlintypes

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias TypeConstructorModel = TypeConstructor

fun TypeConstructor.supertypes(): Collection<KotlinType> = getSupertypes()
