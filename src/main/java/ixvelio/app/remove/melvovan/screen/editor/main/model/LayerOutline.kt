package ixvelio.app.remove.melvovan.screen.editor.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A layer's outline: which preset, its colour, width and opacity (0-100). */
@Parcelize
data class LayerOutline(
    val id: String,
    val color: Int,
    val size: Int,
    val opacity: Int,
) : Parcelable {
    companion object {
        val None = LayerOutline("none", 0, 0, 0)
    }
}
