package brush

import android.graphics.Path
import android.graphics.PointF

/**
 * One stroke as the pad records it, in canvas coordinates. A lasso keeps its path and its points
 * (bitPointsSingle); a brush keeps dots and the segments between them (bitPoints) and its radius.
 */
data class BrushStroke(
    val tool2: BrushType,
    val path: Path = Path(),
    val bitPointsSingle: MutableList<PointF> = mutableListOf(),
    val bitPoints: MutableList<BrushPoint> = mutableListOf(),
    val widthRoot: Float = 0f
)

/** A brush mark: a dot, or a segment from (x, y) by (width2, height). */
sealed class BrushPoint(val x: Float, val y: Float)

class CirclePoint(x: Float, y: Float, val radius: Float) : BrushPoint(x, y)

class RectPoint(x: Float, y: Float, val width2: Float, val height: Float) : BrushPoint(x, y)
