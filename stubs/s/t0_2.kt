// Stands in for s.t0_2, compose animation's EnterTransition under R8's name.
package s

typealias t0_2 = androidx.compose.animation.EnterTransition
