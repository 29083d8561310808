// Stands in for common.OperationParams, Compose runtime's Operation.ObjectParameter under a renamed package: matches
// compares two object parameters by their offsets, as the parameter's own equality does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import androidx.compose.runtime.changelist.Operation

object OperationParams {
    @JvmStatic
    fun matches(value: Int, offset: Int): Boolean =
        Operation.ObjectParameter<Any?>(value) == Operation.ObjectParameter<Any?>(offset)
}
