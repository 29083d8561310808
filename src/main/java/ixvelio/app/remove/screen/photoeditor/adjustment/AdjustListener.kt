package ixvelio.app.remove.screen.photoeditor.adjustment

/** Told by the adjust menu whenever an adjustment's intensity changes. */
interface AdjustListener {
    fun onAdjustmentChanged(items: List<AdjustmentItem>)
}
