// Stands in for typechecking.TypeCheckerNode, kotlin-reflect's NewKotlinTypeChecker under R8's name
package typechecking

typealias TypeCheckerNode = kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker
