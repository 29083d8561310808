// Stands in for uilayout.LayoutLocals, compose-ui's layout composition locals under R8's name; local is
// LocalPinnableContainer (read by the focusable node's pinnable-container lookup).
package uilayout

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer

object LayoutLocals {
    @JvmField
    val local: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}
