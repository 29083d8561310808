package imageinfo

/**
 * Where a layer of the edit-background screen sits on its view: the offset of its centre from the
 * view's centre, the view's size (which turns the offset into bitmap pixels), and its scale and
 * rotation in degrees about its centre. The default leaves the layer as laid out.
 */
data class ImageInfo(
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val viewWidth: Float = 0f,
    val viewHeight: Float = 0f,
    val scale: Float = 1f,
    val rotation: Float = 0f,
)
