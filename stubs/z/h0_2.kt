// Stands in for z.h0_2, compose foundation's LazyListState under R8's name (z is foundation.lazy's package, as z.n_2 and
// z.w_2; a guess from its one use, a value the limited deal's dismiss action keeps).
package z

typealias h0_2 = androidx.compose.foundation.lazy.LazyListState
