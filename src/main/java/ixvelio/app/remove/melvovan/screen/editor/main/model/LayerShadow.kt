package ixvelio.app.remove.melvovan.screen.editor.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A layer's drop shadow: which preset, its colour, opacity (0-100), blur radius and offset. */
@Parcelize
data class LayerShadow(
    val id: String,
    val color: Int,
    val opacity: Int,
    val blur: Int,
    val offsetX: Float,
    val offsetY: Float,
) : Parcelable {
    companion object {
        val None = LayerShadow("none", 0, 0, 0, 0f, 0f)
    }
}
