package ixvelio.app.remove.norvitra.screen.base

/** Where a passport-editor view sits: its rotation, scales, translations and width. */
data class NorviTraLayerTransformInfo(
    val rotation: Float,
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float,
    val width: Int,
)
