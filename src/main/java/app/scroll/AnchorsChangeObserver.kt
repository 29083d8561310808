package app.scroll

/** The scope a drag block moves the state through: each step sets the offset and the velocity it was made at. */
class AnchorsChangeObserver(private val state: AnchoredOffsetState) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        state.offsetState.floatValue = newOffset
        state.velocityState.floatValue = lastKnownVelocity
    }
}
