package undo

import brush.BrushStroke

/** Told when the toolbar's undo or redo moves a stroke of the brush history (the stroke moved). */
fun interface EditHistoryListener {
    fun onChanged(stroke: BrushStroke)
}
