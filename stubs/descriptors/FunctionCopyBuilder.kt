// Stands in for descriptors.FunctionCopyBuilder, kotlin-reflect's FunctionDescriptor.CopyBuilder under R8's name
package descriptors

typealias FunctionCopyBuilder<D> = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.CopyBuilder<D>
