package app.scroll

/**
 * The derived values of an [AnchoredOffsetState], by [kind]: 0 the progress between the current value and the
 * closest one, 3 the closest value (no thresholds), 4 the target value (the pending target, else where the
 * offset would settle with no velocity).
 */
class AnchoredStateCalculation(private val state: AnchoredOffsetState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val currentValue = state.currentValueState.value
        when (kind) {
            0 -> {
                val a = state.anchors().positionOf(currentValue)
                val b = state.anchors().positionOf(state.minAnchorState.value)
                val distance = Math.abs(b - a)
                if (!distance.isNaN() && distance > 1e-6f) {
                    val progress = (state.requireOffset() - a) / (b - a)
                    return if (progress < 1e-6f) 0f else if (progress > 1 - 1e-6f) 1f else progress
                }
                return 1f
            }

            3 -> {
                val pending = state.pendingTargetState.value
                if (pending != null) return pending
                val offset = state.offset()
                if (offset.isNaN()) return currentValue
                val anchors = state.anchors()
                val currentPosition = anchors.positionOf(currentValue)
                return if (currentPosition == offset || currentPosition.isNaN()) {
                    currentValue
                } else {
                    anchors.closestAnchorInDirection(offset, currentPosition < offset) ?: currentValue
                }
            }

            else -> {
                val pending = state.pendingTargetState.value
                if (pending != null) return pending
                val offset = state.offset()
                return if (offset.isNaN()) currentValue else state.computeTarget(offset, 0f, currentValue)
            }
        }
    }
}
