package brush

import android.graphics.PointF
import android.graphics.RectF
import java.util.Stack
import undo.EditHistoryListener

/**
 * The pad's brush state: the strokes drawn so far and the one under the finger. Each point added
 * is handed on at once to the pad's drawing views through [brushListener].
 */
class ObservableDelegate {
    var brushType: BrushType = BrushType.BRUSH_PLUS
    var brushRadius = 35f
    val lassoStrokes = Stack<BrushStroke>()
    val brushStrokes = Stack<BrushStroke>()
    /** The stroke under the finger; null between strokes. */
    var pending: BrushStroke? = null
    /** The last brush point of the pending stroke; (0, 0) before its first. */
    val anchor2 = PointF()
    var bounds = RectF()
    var brushListener: FragmentScope? = null
    /** Every object is taken for removal, whatever is selected (the auto tool, or "select all"). */
    var forceSelectAll = false
    /** Strokes in the order drawn (undo), and those taken back (redo). */
    @JvmField
    val history = BrushHistory()

    private val isLasso get() = brushType == BrushType.LASSO_PLUS || brushType == BrushType.LASSO_MINUS

    init {
        // The toolbar's undo/redo (app.listeners.ToolbarClickListener) moves a stroke between the
        // history's stacks: a stroke taken back leaves the drawn strokes, one put back returns.
        history.listener = EditHistoryListener { stroke ->
            val lasso = stroke.tool2 == BrushType.LASSO_PLUS || stroke.tool2 == BrushType.LASSO_MINUS
            val strokes = if (lasso) lassoStrokes else brushStrokes
            if (history.undoStack.contains(stroke)) {
                if (!strokes.contains(stroke)) strokes.push(stroke)
            } else {
                strokes.remove(stroke)
            }
            brushListener?.onStrokesChanged()
        }
    }

    /**
     * Adds a point (canvas coordinates) to the pending stroke, starting a new stroke when none is
     * pending. Strokes keep their points relative to the image [bounds], where the views' mask
     * bitmaps start.
     */
    fun beginStroke(canvasX: Float, canvasY: Float) {
        val x = canvasX - bounds.left
        val y = canvasY - bounds.top
        val stroke = pending ?: BrushStroke(brushType, widthRoot = brushRadius).also {
            pending = it
            if (isLasso) lassoStrokes.push(it) else brushStrokes.push(it)
            history.undoStack.push(it)
            history.redoStack.clear()
        }
        if (isLasso) {
            if (stroke.bitPointsSingle.isEmpty()) stroke.path.moveTo(x, y) else stroke.path.lineTo(x, y)
            stroke.bitPointsSingle.add(PointF(x, y))
        } else {
            if (anchor2.x != 0f || anchor2.y != 0f) {
                stroke.bitPoints.add(RectPoint(anchor2.x, anchor2.y, x - anchor2.x, y - anchor2.y))
            }
            stroke.bitPoints.add(CirclePoint(x, y, stroke.widthRoot))
            anchor2.set(x, y)
        }
        brushListener?.onStrokesChanged()
    }

    /** Lasso and brush strokes for the mask view, restore strokes left out. */
    fun brushActions(): List<BrushAction> =
        (lassoStrokes + brushStrokes).filter { it.tool2 != BrushType.RESTORE }.map { it.toAction() }

    /** Only the restore strokes, for the restore view. */
    fun restoreBrushActions(): List<BrushAction> =
        brushStrokes.filter { it.tool2 == BrushType.RESTORE }.map { it.toAction() }

    private fun BrushStroke.toAction() = BrushAction(
        tool2, path, bitPointsSingle.toList(), widthRoot,
        bitPoints.map {
            when (it) {
                is CirclePoint -> CircleDot(it.x, it.y, it.radius)
                is RectPoint -> LineSegment(it.x, it.y, it.x + it.width2, it.y + it.height)
            }
        }
    )
}

class BrushHistory {
    @JvmField
    val undoStack = Stack<BrushStroke>()
    @JvmField
    val redoStack = Stack<BrushStroke>()
    /** Told of the stroke that undo or redo just moved. */
    @JvmField
    var listener: EditHistoryListener? = null
}
