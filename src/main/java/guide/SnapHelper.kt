package guide

import android.view.View
import kotlin.math.abs

/**
 * Where a layer's drawn view sits against the snap lines of its canvas: the canvas's edges and
 * centre lines, and the right angles of rotation. The edges are the view's visible ones, its size
 * scaled about its centre (a flipped, negative scale counts by its size). A view counts as on a
 * line within [TOLERANCE] pixels of it, and as turned to a right angle within [ANGLE_TOLERANCE]
 * degrees of 0, ±90 or 180.
 */
object SnapHelper {
    const val TOLERANCE = 5f
    const val ANGLE_TOLERANCE = 0.5f

    private fun centerX(view: View): Float = view.x + view.width / 2f

    private fun centerY(view: View): Float = view.y + view.height / 2f

    private fun halfWidth(view: View): Float = abs(view.scaleX) * view.width / 2f

    private fun halfHeight(view: View): Float = abs(view.scaleY) * view.height / 2f

    fun isCenteredHorizontally(view: View, parent: View): Boolean = abs(centerX(view) - parent.width / 2f) < TOLERANCE

    fun isCenteredVertically(view: View, parent: View): Boolean = abs(centerY(view) - parent.height / 2f) < TOLERANCE

    fun isAtLeft(view: View): Boolean = abs(centerX(view) - halfWidth(view)) < TOLERANCE

    fun isAtRight(view: View, parent: View): Boolean = abs(centerX(view) + halfWidth(view) - parent.width) < TOLERANCE

    fun isAtTop(view: View): Boolean = abs(centerY(view) - halfHeight(view)) < TOLERANCE

    fun isAtBottom(view: View, parent: View): Boolean = abs(centerY(view) + halfHeight(view) - parent.height) < TOLERANCE

    fun isRotationSnapped(view: View): Boolean {
        val rotation = abs(view.rotation % 360f)
        return rotation <= ANGLE_TOLERANCE || abs(rotation - 90f) <= ANGLE_TOLERANCE ||
            abs(rotation - 180f) <= ANGLE_TOLERANCE || abs(rotation - 270f) <= ANGLE_TOLERANCE ||
            abs(rotation - 360f) <= ANGLE_TOLERANCE
    }
}
