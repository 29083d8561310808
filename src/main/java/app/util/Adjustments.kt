package app.util

import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustmentItem

/** True when any adjustment's slider has left its resting value. */
fun hasAdjustment(items: List<AdjustmentItem>): Boolean = items.any { it.intensity != it.normalizedIntensity }
