/*
 * Tracks a drag that settles on anchors, meaning values mapped to float positions, and holds a
 * current value, an offset, a pending target and the anchor set. animateTo and snapTo hand their
 * drag work to a MutexScopeTask sharing mutatorMutex. When that work ends, by any path, both find
 * the anchor closest to the final offset and adopt it only if it is close enough and
 * confirmValueChange accepts it. computeTarget decides, from an offset and a velocity, whether a
 * released drag returns to the current value or moves to the neighbouring anchor. While offset()
 * is NaN, requireOffset throws and coerceOffset counts the offset as 0.
 */
package app.scroll

import androidx.compose.runtime.MutableFloatState as ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.MutableState as ParcelableSnapshotMutableState
import collections.CollectionUtils
import collections.EmptyMap
import functions.Consumer
import functions.Function0
import gestures.DragAction
import gestures.DraggableState
import interaction.AdModule
import math.MathUtils
import runtime.ComputedState
import runtime.StructuralEqualityPolicy
import util.Intrinsics

class AnchoredOffsetState(
    initialValue: Any?,
    p1: PageRequest,
    maxOffsetProvider: MaxOffsetProvider,
    confirmValueChange: Consumer<Any?>,
) {
    /**
     * computeTarget calls this with the distance between the current anchor and its neighbour. The
     * number it returns sets how far the drag must travel before the target switches.
     */
    @JvmField
    val anchorProvider: Consumer<Any?> = p1

    /**
     * computeTarget compares this against the velocity. At or beyond it, the neighbouring anchor
     * is chosen with no distance check.
     */
    @JvmField
    val maxOffsetProvider: Function0 = maxOffsetProvider

    /**
     * Must return a Boolean. The settle steps cast its result, and a false keeps the current
     * value.
     */
    @JvmField
    val confirmValueChange: Consumer<Any?> = confirmValueChange

    /**
     * Passed to every MutexScopeTask that animateTo and snapTo start.
     */
    @JvmField
    val mutatorMutex: MutatorMutex = MutatorMutex()

    @JvmField
    val draggableState: DraggableState = DraggableState(this)

    @JvmField
    val currentValueState: ParcelableSnapshotMutableState<Any?> =
        com.bumptech.glide.d_2.u0(initialValue, StructuralEqualityPolicy.instance)

    @JvmField
    val maxAnchorState: ComputedState = com.bumptech.glide.d_2.g0(AnchoredStateCalculation(this, 4))

    @JvmField
    val minAnchorState: ComputedState = com.bumptech.glide.d_2.g0(AnchoredStateCalculation(this, 3))

    @JvmField
    val offsetState: ParcelableSnapshotMutableFloatState = com.bumptech.glide.f_2.q0(Float.NaN)

    init {
        com.bumptech.glide.d_2.f0(StructuralEqualityPolicy.instance, AnchoredStateCalculation(this, 0))
    }

    @JvmField
    val velocityState: ParcelableSnapshotMutableFloatState = com.bumptech.glide.f_2.q0(0.0f)

    @JvmField
    val pendingTargetState: ParcelableSnapshotMutableState<Any?> =
        com.bumptech.glide.d_2.u0(null, StructuralEqualityPolicy.instance)

    @JvmField
    val anchorsState: ParcelableSnapshotMutableState<Any?> =
        com.bumptech.glide.d_2.u0(AnchorsState(EmptyMap.instance), StructuralEqualityPolicy.instance)

    @JvmField
    val anchorsChangeObserver: AnchorsChangeObserver = AnchorsChangeObserver(this)

    suspend fun animateTo(targetValue: Any?, animationSpec: AdModule, block: StringsKt) {
        // A target missing from the anchors becomes the current value at once, and the offset
        // stays where it is.
        if (anchors().anchorMap.containsKey(targetValue)) {
            try {
                Intrinsics.coroutineScope(
                    MutexScopeTask(animationSpec, mutatorMutex, AnchoredDragTask(this, targetValue, block, null), null)
                )
            } finally {
                // Runs even if the drag task throws or is cancelled, so the pending target is
                // always cleared before settling.
                setPendingTarget(null)
                // Settle on the anchor the offset ended up at, if the change is confirmed.
                val anchors = anchors()
                val offsetState = this.offsetState
                val match = anchors.closestAnchor(offsetState.floatValue)
                // Settles only within 0.5 of an anchor. An offset of 99.7 with an anchor at 100
                // adopts that anchor, while 99.0 leaves the value unchanged. Because of &&,
                // confirmValueChange is asked only when the offset is that close.
                if (match != null && Math.abs(offsetState.floatValue - anchors().positionOf(match)) <= 0.5f &&
                    confirmValueChange.invoke(match) as Boolean
                ) {
                    setCurrentValue(match)
                }
            }
        } else {
            setCurrentValue(targetValue)
        }
    }

    suspend fun snapTo(animationSpec: AdModule, block: DragAction) {
        try {
            Intrinsics.coroutineScope(MutexScopeTask(animationSpec, mutatorMutex, DragTask(this, null, block), null))
        } finally {
            // Settle on the anchor the offset ended up at, if the change is confirmed.
            val anchors = anchors()
            val offsetState = this.offsetState
            val match = anchors.closestAnchor(offsetState.floatValue)
            if (match != null && Math.abs(offsetState.floatValue - anchors().positionOf(match)) <= 0.5f &&
                confirmValueChange.invoke(match) as Boolean
            ) {
                setCurrentValue(match)
            }
        }
    }

    /**
     * Picks the value a released drag should settle on, measured against the current value's
     * anchor position.
     */
    fun computeTarget(newOffset: Float, velocity: Float, currentValue: Any?): Any? {
        val anchors = anchors()
        val oldAnchor = anchors.positionOf(currentValue)
        val maxOffset = (this.maxOffsetProvider.invoke() as Number).toFloat()
        // If the offset sits exactly on the current anchor, or positionOf gives NaN, the current
        // value is kept.
        if (oldAnchor != newOffset && !java.lang.Float.isNaN(oldAnchor)) {
            return if (oldAnchor < newOffset) {
                // Fast enough: go to the next anchor without checking the threshold.
                if (velocity >= maxOffset) {
                    // Needs an anchor beyond newOffset in that direction; with none, !! throws a
                    // NullPointerException.
                    val newValue = anchors.closestAnchorInDirection(newOffset, true)!!
                    newValue
                } else {
                    val newValue = anchors.closestAnchorInDirection(newOffset, true)!!
                    val distToNewAnchor = Math.abs(oldAnchor - anchors.positionOf(newValue))
                    val confirmedValue = (this.anchorProvider.invoke(distToNewAnchor) as Number).toFloat()
                    val absConfirmed = Math.abs(confirmedValue)
                    // Example: the current anchor is at 0 and the next at 100, and anchorProvider
                    // gives 50 for a distance of 100, so the threshold is 50. A newOffset of 40
                    // keeps the current value, and 60 moves to the next anchor.
                    val threshold = Math.abs(oldAnchor + absConfirmed)
                    if (newOffset < threshold) currentValue else newValue
                }
            } else if (velocity <= -maxOffset) {
                val newValue = anchors.closestAnchorInDirection(newOffset, false)!!
                newValue
            } else {
                val newValue = anchors.closestAnchorInDirection(newOffset, false)!!
                val distToNewAnchor = Math.abs(oldAnchor - anchors.positionOf(newValue))
                val confirmedValue = (this.anchorProvider.invoke(distToNewAnchor) as Number).toFloat()
                val confirmedAbs = Math.abs(confirmedValue)
                // Example: the current anchor is at 100 and the previous at 0, and the provider
                // gives 50, so remaining is 50. A newOffset of 60 keeps the current value, and 40
                // goes to the previous anchor. A negative newOffset is compared by its magnitude.
                val remaining = Math.abs(oldAnchor - confirmedAbs)
                val condition = if (newOffset < 0.0f) Math.abs(newOffset) < remaining else newOffset > remaining
                if (condition) currentValue else newValue
            }
        }
        return currentValue
    }

    fun anchors(): AnchorsState {
        return this.anchorsState.value as AnchorsState
    }

    fun offset(): Float {
        return this.offsetState.floatValue
    }

    /**
     * Adds the delta p0 to the offset, counting NaN as 0, then clamps the sum between the lowest
     * and highest anchor positions. With an offset of 80, a delta of 50 and anchors at 0 and 100,
     * the result is 100.
     */
    fun coerceOffset(p0: Float): Float {
        val currentOffset = if (java.lang.Float.isNaN(offset())) 0.0f else offset()
        val newOffset = p0 + currentOffset
        val minVal = CollectionUtils.minOrNull(anchors().anchorMap.values)
        val min = minVal ?: Float.NaN
        val maxVal = CollectionUtils.maxOrNull(anchors().anchorMap.values)
        val max = maxVal ?: Float.NaN
        return MathUtils.coerceIn(newOffset, min, max)
    }

    fun requireOffset(): Float {
        // Throws until the offset holds a real number, whereas offset() returns NaN as is.
        if (!java.lang.Float.isNaN(offset())) {
            return offset()
        } else {
            throw IllegalStateException("The offset was read before being initialized. Did you access the o" +
                    "ffset in a phase before layout, like effects or composition?")
        }
    }

    fun setCurrentValue(p0: Any?) {
        this.currentValueState.value = p0
    }

    fun setPendingTarget(p0: Any?) {
        this.pendingTargetState.value = p0
    }
}
