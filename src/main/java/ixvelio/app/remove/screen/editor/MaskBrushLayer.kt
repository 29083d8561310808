package ixvelio.app.remove.screen.editor

import android.view.View
import brush.BrushHistory
import brush.BrushType
import ixvelio.app.remove.screen.editor.brushview.IxveLioPadView

/** What the remove-object screen asks of its mask layer (the brush pad) beyond the pad's own members. */

/** While held, the original photo shows: the edited image and the masks over it are hidden. */
fun IxveLioPadView.showOriginal(show: Boolean) {
    val edited = if (show) View.INVISIBLE else View.VISIBLE
    binding.imgMain.visibility = edited
    binding.vIxveLio.visibility = edited
    binding.restoreDrawingView.visibility = edited
    binding.imgMainHighQuality.visibility =
        if (show) View.INVISIBLE else if (binding.imgMainHighQuality.drawable != null) View.VISIBLE else View.GONE
}

val IxveLioPadView.forceSelectAll: Boolean get() = brushState.forceSelectAll

fun IxveLioPadView.setForceSelectAll(force: Boolean) {
    brushState.forceSelectAll = force
    binding.vIxveLio.invalidate()
}

/** Removal takes every object, not only the selected ones. */
fun IxveLioPadView.isAutoRemove(): Boolean = brushState.forceSelectAll

/** Removal takes the brushed or lassoed area too. */
fun IxveLioPadView.isIncludeBrush(): Boolean = brushState.brushActions().isNotEmpty()

/**
 * The brush size on screen; the stroke radius is kept in image terms, so it shrinks as the pad
 * zooms in (size 40 at zoom 2 gives a radius of 10).
 */
var IxveLioPadView.scaledBrushSize: Float
    get() = brushSize
    set(size) {
        brushSize = size
        brushState.brushRadius = size / engine.zoom / 2
    }

/** Restore strokes bring the original back, so the mask view switches to restore mode for them. */
fun IxveLioPadView.setBrushType(type: BrushType) {
    brushState.brushType = type
    binding.vIxveLio.restoreMode = type == BrushType.RESTORE
}

fun IxveLioPadView.setSelectedIds(ids: List<String>) {
    val selected = binding.vIxveLio.maskSelectedIds
    selected.clear()
    selected.addAll(ids)
    binding.vIxveLio.invalidate()
}

val IxveLioPadView.history: BrushHistory get() = brushState.history

val IxveLioPadView.selectedIds: List<String> get() = getSelectedIds()

val IxveLioPadView.selectedObjectTypes: List<String> get() = getSelectedObjectTypes()

val IxveLioPadView.brushBitmap: android.graphics.Bitmap? get() = getBrushBitmap()

val IxveLioPadView.restoreMaskBitmap: android.graphics.Bitmap? get() = getRestoreMaskBitmap()
