package app.editor.render

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/** Kind 2: an animation frame's value scrolls by its gain over the last, as animateScrollBy does. */
class s1_2(private val scrolled: Ref.FloatRef, private val scope: ScrollScope, kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scrolled.element += scope.scrollBy(value - scrolled.element)
    }
}
