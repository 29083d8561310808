// Stands in for t.u1_2, Compose animation-core's TweenSpec under R8's name (a Float one): (durationMillis, delay, easing).
package t

typealias u1_2 = androidx.compose.animation.core.TweenSpec<Float>
