// Stands in for the name anim.AnimatableState as R8 left it without type arguments: Compose's
// androidx.compose.animation.core.Animatable of any value type, the served class itself.
package anim

typealias AnimatableState = androidx.compose.animation.core.Animatable<*, *>
