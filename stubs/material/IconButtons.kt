// Stands in for material.IconButtons, material3's clickable Surface as compiled (onClick, modifier, enabled, shape,
// packed colour and content colour, tonal and shadow elevation, border, interaction source, content, composer, changed
// flags, defaults mask), as the filled icon button calls it; its compiled name carries a hyphen, so the call goes
// through reflection.
package material

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

object IconButtons {
    private val surface: Method by lazy {
        Class.forName("androidx.compose.material3.SurfaceKt").methods.first { it.name == "Surface-o_FOJdg" }
    }

    @JvmStatic
    fun filledIconButton(
        onClick: () -> Unit, modifier: Any?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: Any?, interactionSource: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        surface.invoke(
            null, onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
            interactionSource, content, composer, changed, 0, defaults,
        )
    }
}
