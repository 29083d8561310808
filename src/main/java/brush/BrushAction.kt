package brush

import android.graphics.Path
import android.graphics.PointF

/** One stroke as the drawing views replay it: a lasso path with its points, or brush shapes. */
data class BrushAction(
    val type: BrushType,
    val path: Path,
    val points: List<PointF>,
    val width: Float,
    val shapes: List<BrushShape>
)

sealed interface BrushShape

data class LineSegment(val startX: Float, val startY: Float, val endX: Float, val endY: Float) : BrushShape

data class CircleDot(val centerX: Float, val centerY: Float, val radius: Float) : BrushShape
