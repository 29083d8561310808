// Stands in for h1.l_2, compose-ui-graphics' ColorFilter under R8's name: d is ColorFilter.Companion
package h1

import androidx.compose.ui.graphics.ColorFilter

object l_2 {
    @JvmField
    val d: ColorFilter.Companion = ColorFilter.Companion
}
