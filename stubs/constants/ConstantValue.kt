// Stands in for constants.ConstantValue, kotlin-reflect's ConstantValue under R8's name
package constants

typealias ConstantValue = kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>
