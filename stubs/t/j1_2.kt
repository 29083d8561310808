// Stands in for t.j1_2, animation-core's TargetBasedAnimation under R8's name, as the app names it without its type
// arguments.
package t

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation

typealias j1_2 = TargetBasedAnimation<Any?, AnimationVector>
