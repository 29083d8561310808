// Stands in for l1.e_2, compose-ui-graphics' ImageVector.Builder under R8's name, holding the real builder: made with its defaults mask (bit 5 leaves the tint unspecified, bit 6 the blend mode SrcIn), a adds a filled path, b builds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package l1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror,
    )

    /** build */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill) with the other defaults */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fill: Brush) {
            builder.builder.addPath(pathData, fill = fill)
        }
    }
}
