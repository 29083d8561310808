// Stands in for androidx.compose.ui.graphics.a_2, ui-graphics' ColorKt under R8's name (c is Color(argb)).
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic
    fun c(argb: Long): Color = Color(argb)
}
