package gesture

import android.view.View

/** Moves and scales the view it is handed (scale kept within 0.5..5). */
class GestureHandler {
    fun move(view: View, dx: Float, dy: Float) {
        view.translationX += dx
        view.translationY += dy
    }

    fun scale(view: View, factor: Float) {
        val scale = (view.scaleX * factor).coerceIn(0.5f, 5f)
        view.scaleX = scale
        view.scaleY = scale
    }
}
