// Stands in for v.u1_2, compose foundation's ScrollScope under R8's names: a(delta) is scrollBy.
package v

import androidx.compose.foundation.gestures.ScrollScope

typealias u1_2 = ScrollScope

fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)
