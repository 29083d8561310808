package app.scroll

/**
 * The anchors of an [AnchoredOffsetState]: each value and its offset. A value with no anchor is at NaN.
 */
class AnchorsState(@JvmField val anchorMap: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = anchorMap[value] ?: Float.NaN

    /** The value whose anchor is nearest to [position], or null with no anchors. */
    fun closestAnchor(position: Float): Any? = anchorMap.minByOrNull { Math.abs(position - it.value) }?.key

    /** The nearest value at or above [position] when [searchUpwards], else at or below it; null if none lies that way. */
    fun closestAnchorInDirection(position: Float, searchUpwards: Boolean): Any? =
        anchorMap.filter { if (searchUpwards) it.value >= position else it.value <= position }
            .minByOrNull { Math.abs(position - it.value) }?.key
}
