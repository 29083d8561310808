// Stands in for h2.d0_2, compose-ui-text's FontWeight.Companion under R8's name (j is taken as Bold: the app's variable for it says bold).
package h2

import androidx.compose.ui.text.font.FontWeight

object d0_2 {
    @JvmField
    val j: FontWeight = FontWeight.Bold

    /** k is taken as SemiBold (a guess from its one call, the country chooser's title). */
    @JvmField
    val k: FontWeight = FontWeight.SemiBold
}
