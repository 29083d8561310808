// Stands in for d.d_2, an R8 merge of compose foundation lambdas: kind 12 is TextFieldDelegate.restartInput's onEditCommand, handing the commands on to TextFieldDelegate.onEditCommand with the session the ref holds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package d

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref

class d_2(
    private val processor: Any?,
    private val onValueChange: Any?,
    private val sessionRef: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(commands: Any?): Any? {
        TextFieldDelegate.onEditCommand(
            commands as List<EditCommand>,
            processor as EditProcessor,
            onValueChange as (TextFieldValue) -> Unit,
            (sessionRef as Ref.ObjectRef<*>).element as TextInputSession?
        )
        return Unit
    }
}
