// Stands in for buttons.ToggleButtonRestart, the restart block of the material IconToggleButton copy in c_2.kt
// (c_2.IconToggleButton): it composes the button again with the same inputs.
package buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.c_2

class ToggleButtonRestart(
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val colors: material.ToggleColors?,
    private val interactionSource: MutableInteractionSource?,
    private val content: Function2<Any?, Any?, Any?>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        c_2.IconToggleButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed or 1, defaults)
    }
}
