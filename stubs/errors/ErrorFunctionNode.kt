// Stands in for errors.ErrorFunctionNode, kotlin-reflect's ErrorFunctionDescriptor under R8's name
package errors

typealias ErrorFunctionNode = kotlin.reflect.jvm.internal.impl.types.error.ErrorFunctionDescriptor
