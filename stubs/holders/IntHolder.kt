// Stands in for holders.IntHolder, Compose runtime's internal IntRef under a renamed package: value is its element.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package holders

import androidx.compose.runtime.internal.IntRef

typealias IntHolder = IntRef

/** element */
var IntRef.value: Int
    get() = element
    set(value) {
        element = value
    }
