package ixvelio.app.remove.screen.photoeditor.adjustment

/** Told by the adjust menu whenever an adjustment's intensity changes. */
interface AdjustMenuListener {
    fun onAdjustmentChanged(items: List<AdjustmentItem>)
}

typealias AdjustListener = AdjustMenuListener
