// Stands in for ui.Alignments, compose-ui's Alignment companion constants under a renamed name.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val topEnd: Alignment = Alignment.TopEnd

    @JvmField
    val bottomStart: Alignment = Alignment.BottomStart
}
