package ixvelio.app.remove.melvovan.screen.editor.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a layer sits on the canvas: its rotation in degrees, its scale on each axis (negative when
 * flipped), its centre as fractions of the canvas, and its width against the canvas width it was
 * measured on (imageWidth / aspectWidth is the layer's share of the canvas width).
 */
@Parcelize
data class LayerTransformInfo(
    val rotation: Float,
    val scaleX: Float,
    val scaleY: Float,
    val centerX: Float,
    val centerY: Float,
    val imageWidth: Int,
    val aspectWidth: Int,
    val aspectHeight: Int = 0,
) : Parcelable
