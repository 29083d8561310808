package layer

/** A layer whose drawn view a gesture moves, turns and scales one value at a time. */
interface TransformableLayer {
    fun updateX(x: Float)
    fun updateY(y: Float)
    fun updateRotation(rotation: Float)
    fun updateScaleX(scaleX: Float)
    fun updateScaleY(scaleY: Float)
}
