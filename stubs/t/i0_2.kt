// Stands in for t.i0_2, animation-core's InfiniteRepeatableSpec under R8's name (the spec an infinite transition's
// animations run with), as the app names it without its type argument.
package t

typealias i0_2 = androidx.compose.animation.core.InfiniteRepeatableSpec<Any?>
