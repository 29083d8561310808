// Stands in for textfield.TextFieldRestart, the restart block of the BasicTextField copy in c_2.kt
// (c_2.BasicStringTextField): it composes the field again with the same inputs, its changed flags marked forced.
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.bumptech.glide.c_2

class TextFieldRestart(
    private val value: String, private val onValueChange: (String) -> Unit, private val modifier: Modifier?,
    private val enabled: Boolean, private val readOnly: Boolean, private val textStyle: TextStyle?,
    private val keyboardOptions: KeyboardOptions?, private val keyboardActions: KeyboardActions?,
    private val singleLine: Boolean, private val maxLines: Int, private val minLines: Int,
    private val visualTransformation: VisualTransformation?, private val onTextLayout: ((Any?) -> Unit)?,
    private val interactionSource: MutableInteractionSource?, private val cursorBrush: Brush?,
    private val decorationBox: Function3<Any?, Any?, Any?, Any?>?, private val changed: Int, private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // This stub ignores the force argument and sets only bit 0 of changed. It hands changed
        // and changed1 on as they are, unlike Compose, which passes both through
        // updateChangedFlags.
        c_2.BasicStringTextField(
            value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
            maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
            composer, changed or 1, changed1, defaults,
        )
    }
}
