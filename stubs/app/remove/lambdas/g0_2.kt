// Stands in for app.remove.lambdas.g0_2, Compose animation's AnimatedVisibilityScope under R8's name.
package app.remove.lambdas

typealias g0_2 = androidx.compose.animation.AnimatedVisibilityScope
