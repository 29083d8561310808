// Stands in for ui.ModifierRoot, compose-ui's Modifier companion (the empty modifier) under a renamed name.
package ui

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField
    val empty: Modifier = Modifier
}
