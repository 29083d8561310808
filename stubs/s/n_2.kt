// Stands in for s.n_2, compose animation's AnimatedContentScope under R8's name.
package s

typealias n_2 = androidx.compose.animation.AnimatedContentScope
