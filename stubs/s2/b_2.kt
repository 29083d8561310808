// Stands in for s2.b_2, an R8 merge of compose-ui's popup lambdas under R8's name; h is the popup's semantics (popup()).
package s2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object b_2 {
    @JvmField
    val h: (SemanticsPropertyReceiver) -> Unit = { it.popup() }
}
