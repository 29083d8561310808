// Stands in for the R8-named members of Compose runtime's MutableVector as app.compose reaches them: c is its size, a its content array.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose

import androidx.compose.runtime.collection.MutableVector

val MutableVector<*>.c: Int get() = size

val MutableVector<*>.a: Array<out Any?> get() = this.content
