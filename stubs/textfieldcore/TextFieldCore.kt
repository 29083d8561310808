// Stands in for textfieldcore.TextFieldCore, compose foundation's internal CoreTextField called with an explicit
// composer (value, change callback, modifier, style, visual transformation, layout callback, interactions, cursor
// brush, soft wrap, max and min lines, IME options, keyboard actions, enabled, read-only, decoration box).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package textfieldcore

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.CoreTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

object TextFieldCore {
    @JvmStatic
    fun render(
        value: TextFieldValue, onValueChange: (Any?) -> Unit, modifier: Modifier?, textStyle: TextStyle?,
        visualTransformation: VisualTransformation?, onTextLayout: ((Any?) -> Unit)?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, softWrap: Boolean, maxLines: Int,
        minLines: Int, imeOptions: ImeOptions, keyboardActions: KeyboardActions?, enabled: Boolean, readOnly: Boolean,
        decorationBox: Function3<Any?, Any?, Any?, Any?>?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        // This stub ignores changed, changed1 and defaults and invokes the call with changed flags
        // 0. A null modifier, style, transformation, layout callback, brush or keyboard actions
        // throws here, where CoreTextField would take its own defaults.
        val call: @Composable () -> Unit = {
            CoreTextField(
                value, onValueChange, modifier!!, textStyle!!, visualTransformation!!,
                onTextLayout as (TextLayoutResult) -> Unit, interactionSource, cursorBrush!!, softWrap, maxLines,
                minLines, imeOptions, keyboardActions!!, enabled, readOnly,
                decorationBox as @Composable (@Composable () -> Unit) -> Unit,
            )
        }
        (call as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
