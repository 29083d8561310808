// Stands in for kotlintypes.KotlinTypeModel, kotlin-reflect's KotlinType under R8's name
package kotlintypes

typealias KotlinTypeModel = kotlin.reflect.jvm.internal.impl.types.KotlinType
