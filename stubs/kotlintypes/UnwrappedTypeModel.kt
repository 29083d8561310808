// Stands in for kotlintypes.UnwrappedTypeModel, kotlin-reflect's UnwrappedType under R8's name
package kotlintypes

typealias UnwrappedTypeModel = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
