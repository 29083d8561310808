package app.transform

/**
 * A user's pan, zoom and turn of an image: translation in pixels of an image referenceWidth wide,
 * rotation in degrees.
 */
data class ImageTransform(
    val scale: Float,
    val rotation: Float,
    val translateX: Float,
    val translateY: Float,
    val referenceWidth: Float,
)
