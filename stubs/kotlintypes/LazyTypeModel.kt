// Stands in for kotlintypes.LazyTypeModel, kotlin-reflect's LazyWrappedType under R8's name; its private computation is read through reflection
package kotlintypes

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType

typealias LazyTypeModel = LazyWrappedType

@Suppress("UNCHECKED_CAST")
val LazyWrappedType.computation: () -> KotlinType
    get() = LazyWrappedType::class.java.getDeclaredField("computation").apply { isAccessible = true }.get(this) as () -> KotlinType
