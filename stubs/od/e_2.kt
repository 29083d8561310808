// Stands in for od.e_2, compose-ui-graphics' ColorFilter.tint under R8's name: h(blendMode, color)
package od

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object e_2 {
    @JvmStatic
    fun h(blendMode: Int, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), blendModeOf(blendMode))

    // BlendMode's constructor is internal; its JVM box method takes the raw value.
    private fun blendModeOf(value: Int): BlendMode =
        BlendMode::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value) as BlendMode
}
