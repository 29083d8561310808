// Stands in for n2.j_2, compose-ui-text's TextDecoration.Companion under R8's name (d is LineThrough).
package n2

import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField
    val d: TextDecoration = TextDecoration.LineThrough
}
