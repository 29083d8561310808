// Stands in for textfield.DecorationDefaults, compose foundation BasicTextField's default decoration box: it draws the
// inner text field as it is.
@file:Suppress("UNCHECKED_CAST")

package textfield

import androidx.compose.runtime.Composable

object DecorationDefaults {
    @JvmField
    val PASS_THROUGH: Function3<Any?, Any?, Any?, Any?> =
        (@Composable { innerTextField: @Composable () -> Unit -> innerTextField() }) as Any as Function3<Any?, Any?, Any?, Any?>
}
