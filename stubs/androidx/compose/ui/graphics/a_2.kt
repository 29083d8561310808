// Stands in for androidx.compose.ui.graphics.a_2, compose-ui-graphics' ColorKt under R8's name: c is Color(argb), as the colour's long value.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()
}
