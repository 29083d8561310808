// Stands in for s.u0_2, compose animation's ExitTransition under R8's name.
package s

typealias u0_2 = androidx.compose.animation.ExitTransition
