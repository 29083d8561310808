// Stands in for modifier.Alignments, the renamed androidx.compose.ui.Alignment constants.
package modifier

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val topEnd: Alignment = Alignment.TopEnd

    @JvmField
    val bottomStart: Alignment = Alignment.BottomStart

    @JvmField
    val bottomCenter: Alignment = Alignment.BottomCenter

    @JvmField
    val bottom: Alignment.Vertical = Alignment.Bottom

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}
